/*
 * Unchecked exception whose constructors mirror RuntimeException's, plus varargs variants that
 * also take ExceptionAction objects, which getActions returns.
 */
package com.belvalin.wssip.framework.exception;

/**
 * 业务异常，可带有异常发生后要执行的动作
 */
public class BusinessException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	/** 异常发生后要执行的动作 */
	private final ExceptionAction[] actions;

	public BusinessException() {
		super();
		// Constructors without actions store an empty array, so getActions never returns null for
		// exceptions built through them.
		this.actions = new ExceptionAction[0];
	}

	public BusinessException(String msg) {
		super(msg);
		this.actions = new ExceptionAction[0];
	}

	public BusinessException(Throwable cause) {
		super(cause);
		this.actions = new ExceptionAction[0];
	}

	public BusinessException(String message, Throwable cause) {
		super(message, cause);
		this.actions = new ExceptionAction[0];
	}

	public BusinessException(String msg, ExceptionAction... action) {
		super(msg);
		// The varargs array is stored as passed, without a copy, and getActions hands out that
		// same array.
		this.actions = action;
	}

	public BusinessException(String message, Throwable cause, ExceptionAction... action) {
		super(message, cause);
		this.actions = action;
	}

	public BusinessException(Throwable cause, ExceptionAction... action) {
		super(cause);
		this.actions = action;
	}

	/**
	 * @return 异常发生后要执行的动作
	 */
	public ExceptionAction[] getActions() {
		return actions;
	}
}
