/*
 * Stand-in for the maker's framework library (not published): a business error that the
 * program reports to the operator. Written from the project's callers.
 */
package com.belvalin.framework.core.exception;

/**
 * 业务异常，消息直接提示给操作员
 */
public class BusinessException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public BusinessException(String message) {
		super(message);
	}

	public BusinessException(Throwable cause) {
		super(cause.getMessage(), cause);
	}

	public BusinessException(String message, Throwable cause) {
		super(message, cause);
	}
}
