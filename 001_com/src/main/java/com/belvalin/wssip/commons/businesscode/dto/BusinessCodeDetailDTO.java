/*
 * Plain bean for one code/value row of a business code; BeanPropertyRowMapper fills its two
 * properties from the code and value columns.
 */
package com.belvalin.wssip.commons.businesscode.dto;

/**
 * 业务代码的一项显示内容：键值与值（业务代码的SQL语句的列code、value）
 */
public class BusinessCodeDetailDTO {

	private String code;

	private String value;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
