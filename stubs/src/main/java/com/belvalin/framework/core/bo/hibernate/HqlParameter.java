/*
 * Stand-in for the maker's framework library (not published): one positional value of an HQL
 * statement. Written from the project's callers.
 */
package com.belvalin.framework.core.bo.hibernate;

import java.io.Serializable;

/**
 * HQL参数
 */
public class HqlParameter implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Object value;

	/**
	 * @param value 参数值
	 */
	public HqlParameter(Object value) {
		this.value = value;
	}

	public Object getValue() {
		return value;
	}
}
