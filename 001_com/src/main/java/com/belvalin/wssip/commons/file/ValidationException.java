/*
 * Checked exception for data that fails cell validation, carrying the Validator that raised it,
 * available through getValidator.
 */
package com.belvalin.wssip.commons.file;

/**
 * 
 * @ClassName: ValidationException
 * @Description: 校验异常
 * 
 */
public class ValidationException extends Exception {
    /**
     * Final and set only by the constructors.
     */
    private final Validator validator;

    public ValidationException(String s, Validator validator){
        super(s);
        this.validator = validator;
    }

    public ValidationException(String message, Validator validator, Throwable cause){
        super(message, cause);
        this.validator = validator;
    }

    public Validator getValidator() {
        return validator;
    }
}
