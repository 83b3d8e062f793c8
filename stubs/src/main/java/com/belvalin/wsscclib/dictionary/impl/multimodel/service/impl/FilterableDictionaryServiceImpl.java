/*
 * Stand-in for the maker's dictionary library (not published): the dictionary service of the multi-model for entries that hold a filter.
 */
package com.belvalin.wsscclib.dictionary.impl.multimodel.service.impl;

import com.belvalin.wsscclib.dictionary.impl.multimodel.bo.TemplateCodeInfo;
import com.belvalin.wsscclib.dictionary.impl.multimodel.service.FilterableDictionaryService;

/**
 * 可过滤的字典服务实现（多模型）
 *
 * @param <T> 字典信息类型
 * @param <V> 值类型
 * @param <F> 过滤条件类型
 */
@SuppressWarnings("rawtypes")
public class FilterableDictionaryServiceImpl<T extends TemplateCodeInfo, V, F> extends SimpleDictionaryServiceImpl<T, V>
		implements FilterableDictionaryService<T, V, F> {
}
