/*
 * Extends the autocomplete filters with one extra condition, the object type, which stays null
 * until set.
 */
package com.belvalin.wssip.commons.rollback;

import com.belvalin.wssip.commons.autocomplete.AutoCompleteFilters;

/**
 * 业务行为 AC过滤器 查询条件<br>
 * 自动完成的查询字符串之外，按对象类型筛选业务行为
 */
public class BusinessActionFilters extends AutoCompleteFilters {

	private static final long serialVersionUID = 1L;

	/**
	 * 对象类型
	 */
	private String objectType;

	public String getObjectType() {
		return objectType;
	}

	public void setObjectType(String objectType) {
		this.objectType = objectType;
	}
}
