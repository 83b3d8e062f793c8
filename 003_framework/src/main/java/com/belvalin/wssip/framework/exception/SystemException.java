/*
 * Unchecked exception offering only a no-argument constructor and a message-with-cause
 * constructor.
 */
package com.belvalin.wssip.framework.exception;

/**
 * 系统异常，程序内部的错误
 */
public class SystemException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public SystemException() {
		super();
	}

	public SystemException(String message, Throwable cause) {
		super(message, cause);
	}
}
