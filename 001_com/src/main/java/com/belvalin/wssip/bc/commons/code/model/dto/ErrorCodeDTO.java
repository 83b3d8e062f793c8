/*
 * ErrorCodeDTO adds only a toString to ErrorCodeBo, which prints the code and message through
 * their getters.
 */
package com.belvalin.wssip.bc.commons.code.model.dto;

import com.belvalin.wssip.bc.commons.code.model.bo.ErrorCodeBo;

/**
 * 错误代码 DTO
 * 
 */
public class ErrorCodeDTO extends ErrorCodeBo {

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("ErrorCodeDTO [getCode()=");
		builder.append(getCode());
		builder.append(", getErrMsg()=");
		builder.append(getErrMsg());
		builder.append("]");
		return builder.toString();
	}

}
