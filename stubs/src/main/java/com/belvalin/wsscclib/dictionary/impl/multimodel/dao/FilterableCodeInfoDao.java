/*
 * Stand-in for the maker's dictionary library (not published): the DAO of the multi-model dictionary entries that hold a filter.
 */
package com.belvalin.wsscclib.dictionary.impl.multimodel.dao;

/**
 * 可过滤的字典信息DAO（多模型）
 *
 * @param <T> 字典信息类型
 * @param <V> 值类型
 * @param <F> 过滤条件类型
 */
public interface FilterableCodeInfoDao<T, V, F> extends TemplateCodeInfoDao<T, V, F> {
}
