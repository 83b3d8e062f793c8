/*
 * Business exception for access without the needed permission. Every constructor forwards its
 * message, cause and actions unchanged to the matching BusinessException constructor and adds no
 * state of its own.
 */
package com.belvalin.wssip.framework.exception;

/**
 * 非法权限访问异常
 */
public class NoPermissionException extends BusinessException {

    private static final long serialVersionUID = -250801766320766376L;
    

	public NoPermissionException() {
        super();
    }

    public NoPermissionException(String msg) {
        super(msg);
    }

    public NoPermissionException(Throwable cause) {
        super(cause);
    }

    public NoPermissionException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * The varargs parameter accepts any number of ExceptionAction values, including none, which
     * arrives as an empty array.
     */
    public NoPermissionException(String msg,
            ExceptionAction... action) {
        super(msg, action);
    }

    public NoPermissionException(String message, Throwable cause,
            ExceptionAction... action) {
        super(message, cause, action);
    }

    public NoPermissionException(Throwable cause,
            ExceptionAction... action) {
        super(cause, action);
    }
}
