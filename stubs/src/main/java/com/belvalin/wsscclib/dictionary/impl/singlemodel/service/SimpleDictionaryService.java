/*
 * Stand-in for the maker's dictionary library (not published): the dictionary service of the single-model (types and their codes).
 */
package com.belvalin.wsscclib.dictionary.impl.singlemodel.service;

import com.belvalin.wsscclib.dictionary.impl.singlemodel.bo.TemplateCodeType;
import com.belvalin.wsscclib.dictionary.spec.dao.CodeNameDAO;

import java.util.List;

/**
 * 字典服务（单模型）
 *
 * @param <T> 字典信息类型
 * @param <V> 值类型
 * @param <C> 字典类型
 */
public interface SimpleDictionaryService<T, V, C extends TemplateCodeType> {

	/**
	 * @return 全部字典类型
	 */
	List<C> getAllCodeTypes();

	/**
	 * 根据代码查询字典类型
	 *
	 * @param code 代码
	 * @return 字典类型，没有时为null
	 */
	C getCodeTypeByCode(String code);

	/**
	 * 根据主键查询字典类型
	 *
	 * @param id 主键
	 * @return 字典类型，没有时为null
	 */
	C getCodeTypeById(long id);

	/**
	 * 查询字典类型下的全部字典信息
	 *
	 * @param codeType 字典类型
	 * @return 字典信息列表
	 */
	List<T> getAllCodes(C codeType);

	/**
	 * 查询字典类型下的顶级字典信息
	 *
	 * @param codeType 字典类型
	 * @return 字典信息列表
	 */
	List<T> getTopCodes(C codeType);

	/**
	 * 查询字典类型下的字典信息
	 *
	 * @param codeType 字典类型
	 * @param code 代码
	 * @return 字典信息，没有时为null
	 */
	T getCodeInfoByTypeAndCode(C codeType, String code);

	/**
	 * 根据主键查询字典信息
	 *
	 * @param id 主键
	 * @return 字典信息，没有时为null
	 */
	T getCodeInfoById(long id);

	/**
	 * 查询上级字典信息（在其字典类型下）的子字典信息
	 *
	 * @param parent 上级字典信息
	 * @return 字典信息列表
	 */
	List<T> getChildCodes(T parent);

	/**
	 * 查询字典类型下某上级字典信息的子字典信息
	 *
	 * @param codeType 字典类型
	 * @param parent 上级字典信息
	 * @return 字典信息列表
	 */
	List<T> getChildCodes(C codeType, T parent);

	/**
	 * 查询字典类型下代码匹配的字典信息
	 *
	 * @param codeType 字典类型
	 * @param code 代码
	 * @param matchMode 匹配方式
	 * @return 字典信息列表
	 */
	List<T> findCodeInfosByTypeAndCodeLike(C codeType, String code, CodeNameDAO.MatchMode matchMode);
}
