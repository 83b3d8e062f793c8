/*
 * JPA entity for table IP_ERROR_CODE that maps a code in EC_CODE, the key, to its message text in
 * EC_VALUE.
 */
package com.belvalin.wssip.bc.commons.code.model.bo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 错误代码
 */
@Entity
@Table(name = "IP_ERROR_CODE")
public class ErrorCodeBo {

	private String code;
	
	private String errMsg;

	@Id
	@Column(name = "EC_CODE", unique = true, nullable = false, length = 20)
	public String getCode() {
		return code;
	}
	
	/**
	 * Unique and nullable only affect schema generation and are not checked by this class.
	 */
	@Column(name = "EC_VALUE", unique = true, nullable = false, length = 400)
	public String getErrMsg() {
		return errMsg;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setErrMsg(String errMsg) {
		this.errMsg = errMsg;
	}

}
