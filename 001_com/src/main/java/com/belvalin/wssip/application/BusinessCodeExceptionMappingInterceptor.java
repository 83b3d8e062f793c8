/*
 * Deprecated interceptor that turns a BusinessCodeException thrown by the action into a
 * BusinessException whose message carries the error code and, when the code is registered, its
 * error message; other exceptions pass through unchanged.
 */
package com.belvalin.wssip.application;

import com.opensymphony.xwork2.ActionInvocation;
import com.opensymphony.xwork2.interceptor.ExceptionMappingInterceptor;
import com.belvalin.framework.core.exception.BusinessException;
import com.belvalin.wssip.bc.commons.code.CodeUtils;
import com.belvalin.wssip.bc.commons.code.model.dto.ErrorCodeDTO;
import com.belvalin.wssip.bc.commons.exception.BusinessCodeException;

/**
 * @deprecated
 */
@Deprecated
public class BusinessCodeExceptionMappingInterceptor extends
		ExceptionMappingInterceptor {
	private static final long serialVersionUID = -7570682718622483169L;

	public String intercept(ActionInvocation invocation) throws Exception {
		String result = null;
		try {
			result = invocation.invoke();
		} catch (BusinessCodeException be) {
			ErrorCodeDTO errorCode = CodeUtils.getErrorCode(be.getCode());
			// For an unregistered code the message is the bare code; for a registered one it is
			// "[code]message", e.g. code E01 with message "no data" gives "[E01]no data".
			if (errorCode == null) {
				throw new BusinessException(be.getCode());
			}
			throw new BusinessException(String.format("[%s]%s", be.getCode(),
					errorCode.getErrMsg()));
		} catch (Exception e) {
			throw e;
		}
		return result;
	}
}
