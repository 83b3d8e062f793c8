/*
 * Stand-in for the maker's rollback library wsscclib (not published): a business action that
 * clues are written for, with its code, name and the object type it works on (table RB_BUSINESSACTION).
 * Written from the project's callers (BusinessActionProvider).
 */
package com.belvalin.wsscclib.rollback.bo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 业务行为
 */
@Entity
@Table(name = "RB_BUSINESSACTION")
public class RbBusinessAction implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 业务行为代码 */
	private String code;

	/** 业务行为名称 */
	private String name;

	/** 对象类型 */
	private String objectType;

	@Id
	@Column(name = "CODE")
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	@Column(name = "NAME")
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Column(name = "OBJECTTYPE")
	public String getObjectType() {
		return objectType;
	}

	public void setObjectType(String objectType) {
		this.objectType = objectType;
	}
}
