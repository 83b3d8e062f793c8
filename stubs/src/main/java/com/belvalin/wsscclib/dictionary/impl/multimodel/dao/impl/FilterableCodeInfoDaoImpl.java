/*
 * Stand-in for the maker's dictionary library (not published): the DAO of the multi-model dictionary entries that hold a filter; the subclass says how
 * a filter limits a query.
 */
package com.belvalin.wsscclib.dictionary.impl.multimodel.dao.impl;

import com.belvalin.wsscclib.dictionary.impl.multimodel.bo.TemplateCodeInfo;
import com.belvalin.wsscclib.dictionary.impl.multimodel.dao.FilterableCodeInfoDao;

import org.hibernate.Criteria;

/**
 * 可过滤的字典信息DAO实现（多模型）
 *
 * @param <T> 字典信息类型
 * @param <V> 值类型
 * @param <F> 过滤条件类型
 */
public abstract class FilterableCodeInfoDaoImpl<T extends TemplateCodeInfo<T, V, F>, V, F> extends
		TemplateCodeInfoDaoImpl<T, V, F> implements FilterableCodeInfoDao<T, V, F> {

	@Override
	protected void searchFilter(Criteria criteria, F filter) {
		if (filter != null) {
			filter(criteria, filter);
		}
	}

	/**
	 * 按过滤条件限定查询
	 *
	 * @param criteria 查询
	 * @param filter 过滤条件
	 */
	protected abstract void filter(Criteria criteria, F filter);
}
