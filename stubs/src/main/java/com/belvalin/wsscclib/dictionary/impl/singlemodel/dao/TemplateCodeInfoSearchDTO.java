/*
 * Stand-in for the maker's dictionary library (not published): search conditions on the single-model dictionary codes: those of every dictionary entry,
 * plus type, parent and valid flag (an empty condition is not applied).
 */
package com.belvalin.wsscclib.dictionary.impl.singlemodel.dao;

import com.belvalin.wsscclib.dictionary.spec.dao.dto.SimpleCodeInfoSearchDTO;

/**
 * 字典信息查询条件（单模型）
 *
 * @param <T> 字典信息类型
 * @param <V> 值类型
 * @param <F> 过滤条件类型
 * @param <C> 字典类型
 */
public class TemplateCodeInfoSearchDTO<T, V, F, C> extends SimpleCodeInfoSearchDTO<T, V, F> {

	private static final long serialVersionUID = 1L;

	private C catalog;

	private T parent;

	private Boolean valid;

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

	public Boolean getValid() {
		return valid;
	}

	public void setValid(Boolean valid) {
		this.valid = valid;
	}
}
