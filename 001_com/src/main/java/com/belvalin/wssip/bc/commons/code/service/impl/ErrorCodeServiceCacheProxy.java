/*
 * Serves getErrorCode from the full error code list. It takes the code plus the service and
 * fetches every entity through the service's getErrorCodes. It then finds the entity whose code
 * property equals the argument and passes it, together with a new ErrorCodeDTO, to
 * BeanTools.copyProperties.
 */
package com.belvalin.wssip.bc.commons.code.service.impl;

import com.belvalin.framework.util.CollectionUtils;
import com.belvalin.wsscclib.cache.provider.cacheproxies.MethodDispatchCacheProxy;
import com.belvalin.wssip.bc.commons.code.model.bo.ErrorCodeBo;
import com.belvalin.wssip.bc.commons.code.model.dto.ErrorCodeDTO;
import com.belvalin.wssip.bc.commons.code.service.ErrorCodeService;
import com.belvalin.wssip.util.BeanTools;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 错误代码 ServiceCache
 * 
 */
@SuppressWarnings("rawtypes")
public class ErrorCodeServiceCacheProxy extends MethodDispatchCacheProxy {
	@SuppressWarnings("unused")
	private Log logger = LogFactory.getLog(ErrorCodeServiceCacheProxy.class);

	public ErrorCodeDTO getErrorCode(String code, ErrorCodeService proxy) {
		List<ErrorCodeBo> errorCodes= proxy.getErrorCodes();
		ErrorCodeDTO errorCodeDTO = new ErrorCodeDTO();
		ErrorCodeBo errorCodeBo =(ErrorCodeBo) CollectionUtils.find(errorCodes, "code", code);
		// A failed search returns null before any copying, matching the null branch in
		// ErrorCodeServiceImpl.getErrorCode.
		if (errorCodeBo == null) return null;
		BeanTools.copyProperties(errorCodeBo, errorCodeDTO);
		return errorCodeDTO;
	}

}
