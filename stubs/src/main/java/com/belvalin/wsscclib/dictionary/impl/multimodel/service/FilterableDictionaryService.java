/*
 * Stand-in for the maker's dictionary library (not published): the dictionary service of the multi-model for entries that hold a filter.
 */
package com.belvalin.wsscclib.dictionary.impl.multimodel.service;

/**
 * 可过滤的字典服务（多模型）
 *
 * @param <T> 字典信息类型
 * @param <V> 值类型
 * @param <F> 过滤条件类型
 */
public interface FilterableDictionaryService<T, V, F> extends SimpleDictionaryService<T, V> {
}
