/*
 * Stand-in for the maker's dictionary library (not published): the dictionary service of the multi-model.
 */
package com.belvalin.wsscclib.dictionary.impl.multimodel.service;

import java.util.List;

/**
 * 字典服务（多模型）
 *
 * @param <T> 字典信息类型
 * @param <V> 值类型
 */
public interface SimpleDictionaryService<T, V> {

	/**
	 * @return 全部字典信息
	 */
	List<T> listAllCodeInfos();

	/**
	 * 按代码取字典信息
	 *
	 * @param code 代码
	 * @return 字典信息，没有时为null
	 */
	T getCodeInfoByCode(String code);

	/**
	 * 按主键取字典信息
	 *
	 * @param id 主键
	 * @return 字典信息，没有时为null
	 */
	T getCodeInfoById(long id);

	/**
	 * 按代码查询字典信息
	 *
	 * @param code 代码
	 * @return 字典信息列表
	 */
	List<T> listCodeInfosByCode(String code);
}
