/*
 * Stand-in for the maker's dictionary library (not published): the DAO of the single-model dictionary codes.
 */
package com.belvalin.wsscclib.dictionary.impl.singlemodel.dao;

import com.belvalin.wsscclib.dictionary.spec.dao.CodeNameDAO;

import java.util.List;

/**
 * 字典信息DAO（单模型）
 *
 * @param <T> 字典信息类型
 * @param <V> 值类型
 * @param <F> 过滤条件类型
 * @param <C> 字典类型
 */
public interface TemplateCodeInfoDao<T, V, F, C> extends CodeNameDAO<T> {

	/**
	 * 查询字典类型下的字典信息，按顺序号、代码排序
	 *
	 * @param catalog 字典类型
	 * @param validOnly 是否只查有效的
	 * @return 字典信息列表
	 */
	List<T> findByCatalog(C catalog, boolean validOnly);

	/**
	 * 查询字典类型下代码匹配的字典信息
	 *
	 * @param catalog 字典类型
	 * @param code 代码
	 * @param matchMode 匹配方式
	 * @param validOnly 是否只查有效的
	 * @return 字典信息列表
	 */
	List<T> findByCatalogAndCode(C catalog, String code, MatchMode matchMode, boolean validOnly);

	/**
	 * 查询字典类型下某上级的字典信息
	 *
	 * @param catalog 字典类型
	 * @param parent 上级，为null时查顶级
	 * @param validOnly 是否只查有效的
	 * @return 字典信息列表
	 */
	List<T> findByCatalogAndParent(C catalog, T parent, boolean validOnly);

	/**
	 * 按条件查询
	 *
	 * @param searchDTO 查询条件
	 * @return 字典信息列表
	 */
	List<T> search(TemplateCodeInfoSearchDTO<T, V, F, C> searchDTO);
}
