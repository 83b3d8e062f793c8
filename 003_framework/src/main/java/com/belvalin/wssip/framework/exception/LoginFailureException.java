/*
 * Business exception for a failed user login. Every constructor forwards its message, cause and
 * actions unchanged to the matching BusinessException constructor and adds no state of its own.
 */
package com.belvalin.wssip.framework.exception;

/**
 * 用户登录错误异常
 */
public class LoginFailureException extends BusinessException {

	private static final long serialVersionUID = -8589488107363675866L;
	
	public LoginFailureException() {
		super();
	}

	public LoginFailureException(String msg) {
		super(msg);
	}

	public LoginFailureException(Throwable cause) {
		super(cause);
	}

	public LoginFailureException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * The varargs parameter accepts any number of ExceptionAction values; passing none delivers an
     * empty array.
     */
    public LoginFailureException(String msg,
            ExceptionAction... action) {
        super(msg, action);
    }

    public LoginFailureException(String message, Throwable cause,
            ExceptionAction... action) {
        super(message, cause, action);
    }

    public LoginFailureException(Throwable cause,
            ExceptionAction... action) {
        super(cause, action);
    }
}
