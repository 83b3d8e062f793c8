/*
 * Stand-in for the maker's dictionary library (not published): the DAO of the single-model dictionary types.
 */
package com.belvalin.wsscclib.dictionary.impl.singlemodel.dao.impl;

import com.belvalin.framework.core5.dao.impl.AbstractHibernateDaoImpl;
import com.belvalin.wsscclib.dictionary.impl.singlemodel.bo.TemplateCodeType;
import com.belvalin.wsscclib.dictionary.impl.singlemodel.dao.TemplateCodeTypeDao;

import java.util.List;

/**
 * 字典类型DAO实现（单模型）
 *
 * @param <C> 字典类型
 */
public class TemplateCodeTypeDaoImpl<C extends TemplateCodeType> extends AbstractHibernateDaoImpl<C> implements
		TemplateCodeTypeDao<C> {

	@Override
	public List<C> findAll() {
		return findByHQL("from " + getEntityClass().getName() + " order by code");
	}

	public List<C> findByCode(String code) {
		return findByHQL("from " + getEntityClass().getName() + " where code = ?", code);
	}
}
