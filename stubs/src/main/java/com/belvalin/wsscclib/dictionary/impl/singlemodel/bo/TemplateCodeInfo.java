/*
 * Stand-in for the maker's dictionary library (not published): the base of the dictionary codes of the single-model: id, code, name, value, filter, its
 * type (catalog), its parent code, valid flag and order. The subclass maps the getters it
 * overrides; two codes are equal when they have the same saved id.
 */
package com.belvalin.wsscclib.dictionary.impl.singlemodel.bo;

import com.belvalin.wsscclib.dictionary.spec.CodeName;

import java.io.Serializable;

/**
 * 字典信息模板（单模型）
 *
 * @param <T> 字典信息类型
 * @param <V> 值类型
 * @param <F> 过滤条件类型
 * @param <C> 字典类型
 */
public class TemplateCodeInfo<T extends TemplateCodeInfo<T, V, F, C>, V, F, C extends TemplateCodeType> implements
		CodeName, Serializable {

	private static final long serialVersionUID = 1L;

	private long id;

	private String code;

	private String name;

	private V value;

	private F filter;

	private C catalog;

	private T parent;

	private boolean valid = true;

	private long order;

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

	public C getCatalog() {
		return catalog;
	}

	public void setCatalog(C catalog) {
		this.catalog = catalog;
	}

	public T getParent() {
		return parent;
	}

	public void setParent(T parent) {
		this.parent = parent;
	}

	public boolean isValid() {
		return valid;
	}

	public void setValid(boolean valid) {
		this.valid = valid;
	}

	public long getOrder() {
		return order;
	}

	public void setOrder(long order) {
		this.order = order;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof TemplateCodeInfo) || getId() == 0) {
			return false;
		}
		return getId() == ((TemplateCodeInfo<?, ?, ?, ?>) obj).getId();
	}

	@Override
	public int hashCode() {
		long id = getId();
		return id == 0 ? System.identityHashCode(this) : (int) (id ^ (id >>> 32));
	}
}
