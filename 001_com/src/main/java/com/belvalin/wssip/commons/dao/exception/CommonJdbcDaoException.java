/*
 * Unchecked exception for CommonJdbcDao failures; it carries only a message and no cause.
 */
package com.belvalin.wssip.commons.dao.exception;

import org.apache.commons.lang.exception.NestableRuntimeException;

/**
 * CommonJdbcDao操作异常
 */
public class CommonJdbcDaoException extends NestableRuntimeException {

	public CommonJdbcDaoException(String errorMsg) {
		super(errorMsg);
	}
}
