/*
 * Business exception for a repeated submission. Every constructor forwards its message, cause and
 * actions unchanged to the matching BusinessException constructor and adds no state of its own.
 */
package com.belvalin.wssip.framework.exception;

/**
 * 重复提交异常
 */
public class RepeatSubmitException extends BusinessException {

	private static final long serialVersionUID = 7943936391558139145L;

	public RepeatSubmitException() {
		super();
	}

	public RepeatSubmitException(String msg) {
		super(msg);
	}

	public RepeatSubmitException(Throwable cause) {
		super(cause);
	}

	public RepeatSubmitException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * The varargs parameter accepts any number of ExceptionAction values; passing none delivers an
     * empty array.
     */
    public RepeatSubmitException(String msg,
            ExceptionAction... action) {
        super(msg, action);
    }

    public RepeatSubmitException(String message, Throwable cause,
            ExceptionAction... action) {
        super(message, cause, action);
    }

    public RepeatSubmitException(Throwable cause,
            ExceptionAction... action) {
        super(cause, action);
    }

}
