/*
 * Unchecked exception that carries a stored procedure's numeric return code together with its
 * error message.
 */
package com.belvalin.wssip.commons.dao.exception;

import org.apache.commons.lang.exception.NestableRuntimeException;

public class SpCallException extends NestableRuntimeException {

    private Integer retCode;

    /**
     * The message goes to the superclass, and the return code is stored exactly as given, null
     * included.
     */
    public SpCallException(Integer retCode, String errorMsg) {
        super(errorMsg);
        setRetCode(retCode);
    }

    /**
     * @return the retCode
     */
    public Integer getRetCode() {
        return retCode;
    }

    /**
     * @param retCode
     *            the retCode to set
     */
    public void setRetCode(Integer retCode) {
        this.retCode = retCode;
    }
}
