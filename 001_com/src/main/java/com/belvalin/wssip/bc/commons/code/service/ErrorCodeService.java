/*
 * Error code lookups: one code as a DTO, or every stored error code entity as a list.
 */
package com.belvalin.wssip.bc.commons.code.service;

import com.belvalin.wssip.bc.commons.code.model.bo.ErrorCodeBo;
import com.belvalin.wssip.bc.commons.code.model.dto.ErrorCodeDTO;

import java.util.List;

/**
 * 错误代码service
 */
public interface ErrorCodeService {

	ErrorCodeDTO getErrorCode(String code);

	List<ErrorCodeBo> getErrorCodes();

}
