/*
 * Stand-in for the maker's dictionary library (not published): search conditions on dictionary entries; an empty condition is not applied, the name
 * matches anywhere.
 */
package com.belvalin.wsscclib.dictionary.spec.dao.dto;

import java.io.Serializable;

/**
 * 字典信息查询条件
 *
 * @param <T> 字典信息类型
 * @param <V> 值类型
 * @param <F> 过滤条件类型
 */
public class SimpleCodeInfoSearchDTO<T, V, F> implements Serializable {

	private static final long serialVersionUID = 1L;

	private String code;

	private String name;

	private V value;

	private F filter;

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

	public V getValue() {
		return value;
	}

	public void setValue(V value) {
		this.value = value;
	}

	public F getFilter() {
		return filter;
	}

	public void setFilter(F filter) {
		this.filter = filter;
	}
}
