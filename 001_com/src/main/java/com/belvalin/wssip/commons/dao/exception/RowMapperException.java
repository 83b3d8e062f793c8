/*
 * Unchecked exception for a result-set row that cannot be mapped; it keeps the underlying cause.
 */
package com.belvalin.wssip.commons.dao.exception;

import org.apache.commons.lang.exception.NestableRuntimeException;

/**
 * 结果集行映射到DTO时的异常
 */
public class RowMapperException extends NestableRuntimeException {

	public RowMapperException(String errorMsg, Throwable cause) {
		super(errorMsg, cause);
	}
}
