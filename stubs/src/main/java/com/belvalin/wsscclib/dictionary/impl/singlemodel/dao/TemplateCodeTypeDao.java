/*
 * Stand-in for the maker's dictionary library (not published): the DAO of the single-model dictionary types.
 */
package com.belvalin.wsscclib.dictionary.impl.singlemodel.dao;

import com.belvalin.wsscclib.dictionary.spec.dao.CodeNameDAO;

/**
 * 字典类型DAO（单模型）
 *
 * @param <C> 字典类型
 */
public interface TemplateCodeTypeDao<C> extends CodeNameDAO<C> {
}
