/*
 * Stand-in for the maker's dictionary library (not published): the base of the dictionary types of the single-model (all codes of all types in one
 * table): id, code, name and order. The subclass maps the getters it overrides; two types are
 * equal when they have the same saved id.
 */
package com.belvalin.wsscclib.dictionary.impl.singlemodel.bo;

import com.belvalin.wsscclib.dictionary.spec.CodeName;
import com.belvalin.wsscclib.dictionary.spec.Orderable;

import java.io.Serializable;

/**
 * 字典类型模板（单模型）
 */
public class TemplateCodeType implements CodeName, Orderable, Serializable {

	private static final long serialVersionUID = 1L;

	private long id;

	private String code;

	private String name;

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
		if (!(obj instanceof TemplateCodeType) || getId() == 0) {
			return false;
		}
		return getId() == ((TemplateCodeType) obj).getId();
	}

	@Override
	public int hashCode() {
		long id = getId();
		return id == 0 ? System.identityHashCode(this) : (int) (id ^ (id >>> 32));
	}
}
