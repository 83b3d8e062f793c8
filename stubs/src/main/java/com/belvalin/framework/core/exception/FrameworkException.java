/*
 * Stand-in for the maker's framework library (not published): an error of the framework
 * itself (reflection, configuration). Written from the project's callers.
 */
package com.belvalin.framework.core.exception;

/**
 * 框架异常
 */
public class FrameworkException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public FrameworkException(String message) {
		super(message);
	}

	public FrameworkException(Throwable cause) {
		super(cause);
	}
}
