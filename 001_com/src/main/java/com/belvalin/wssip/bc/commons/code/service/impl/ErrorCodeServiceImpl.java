/*
 * Reads IP_ERROR_CODE through the static CommonHibernateDaoUtils helpers. getErrorCode loads one
 * entity by its key and hands it, with a new ErrorCodeDTO, to BeanTools.copyProperties.
 * getErrorCodes fetches every ErrorCodeBo.
 */
package com.belvalin.wssip.bc.commons.code.service.impl;

import com.belvalin.wssip.bc.commons.code.model.bo.ErrorCodeBo;
import com.belvalin.wssip.bc.commons.code.model.dto.ErrorCodeDTO;
import com.belvalin.wssip.bc.commons.code.service.ErrorCodeService;
import com.belvalin.wssip.commons.dao.CommonHibernateDaoUtils;
import com.belvalin.wssip.util.BeanTools;

import java.util.List;

/**
 * 错误代码 ServiceImpl
 */
public class ErrorCodeServiceImpl implements ErrorCodeService{
	
	@Override
	public ErrorCodeDTO getErrorCode(String code) {
		ErrorCodeDTO errorCodeDTO = new ErrorCodeDTO();
		ErrorCodeBo errorCodeBo = CommonHibernateDaoUtils.load(ErrorCodeBo.class, code);
		if (errorCodeBo == null) return null;
		BeanTools.copyProperties(errorCodeBo, errorCodeDTO);
		return errorCodeDTO;
	}

	@SuppressWarnings("unchecked")
	@Override
	public List<ErrorCodeBo> getErrorCodes() {
		// The HQL names the entity class, not the table, and has no filter or ORDER BY, so it
		// returns all rows in no defined order.
		return CommonHibernateDaoUtils.find("from ErrorCodeBo");
	}

}
