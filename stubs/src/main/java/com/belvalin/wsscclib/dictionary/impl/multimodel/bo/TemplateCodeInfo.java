/*
 * Stand-in for the maker's dictionary library (not published): the base of the dictionary entries of the multi-model (each kind of entry in a table of
 * its own): id, code, name, value and filter. The subclass maps the getters it overrides; two
 * entries are equal when they have the same saved id.
 */
package com.belvalin.wsscclib.dictionary.impl.multimodel.bo;

import com.belvalin.wsscclib.dictionary.spec.CodeName;

import java.io.Serializable;

/**
 * 字典信息模板（多模型）
 *
 * @param <T> 字典信息类型
 * @param <V> 值类型
 * @param <F> 过滤条件类型
 */
public class TemplateCodeInfo<T extends TemplateCodeInfo<T, V, F>, V, F> implements CodeName, Serializable {

	private static final long serialVersionUID = 1L;

	private long id;

	private String code;

	private String name;

	private V value;

	private F filter;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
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

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof TemplateCodeInfo) || getId() == 0) {
			return false;
		}
		return getId() == ((TemplateCodeInfo<?, ?, ?>) obj).getId();
	}

	@Override
	public int hashCode() {
		long id = getId();
		return id == 0 ? System.identityHashCode(this) : (int) (id ^ (id >>> 32));
	}
}
