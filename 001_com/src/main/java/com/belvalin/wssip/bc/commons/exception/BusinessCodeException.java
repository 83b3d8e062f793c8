/*
 * Business exception that carries an error code; the code is passed to the superclass as the
 * message and also kept in its own field, so getCode returns it unchanged.
 */
package com.belvalin.wssip.bc.commons.exception;

import com.belvalin.framework.core.exception.BusinessException;

/**
 * 带错误代码的业务异常，由
 * {@linkplain com.belvalin.wssip.application.BusinessCodeExceptionMappingInterceptor}
 * 根据错误代码表转换为带提示信息的业务异常
 */
public class BusinessCodeException extends BusinessException {

	private static final long serialVersionUID = 1L;

	/**
	 * 错误代码
	 */
	private String code;

	/**
	 * @param code
	 *            错误代码
	 */
	public BusinessCodeException(String code) {
		super(code);
		this.code = code;
	}

	/**
	 * 获取错误代码
	 * @return 错误代码
	 */
	public String getCode() {
		return code;
	}
}
