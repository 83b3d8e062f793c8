/*
 * Stand-in for the maker's dictionary library (not published): a plain code and name.
 */
package com.belvalin.wsscclib.dictionary.spec.impl;

import com.belvalin.wsscclib.dictionary.spec.CodeName;

import java.io.Serializable;

/**
 * 代码-名称
 */
public class BaseCodeName implements CodeName, Serializable {

	private static final long serialVersionUID = 1L;

	private String code;

	private String name;

	public BaseCodeName() {
	}

	public BaseCodeName(String code, String name) {
		this.code = code;
		this.name = name;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
