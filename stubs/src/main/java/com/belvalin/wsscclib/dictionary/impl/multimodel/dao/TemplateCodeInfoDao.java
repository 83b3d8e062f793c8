/*
 * Stand-in for the maker's dictionary library (not published): the DAO of the multi-model dictionary entries.
 */
package com.belvalin.wsscclib.dictionary.impl.multimodel.dao;

import com.belvalin.wsscclib.dictionary.spec.dao.CodeNameDAO;
import com.belvalin.wsscclib.dictionary.spec.dao.dto.SimpleCodeInfoSearchDTO;

import java.util.List;

/**
 * 字典信息DAO（多模型）
 *
 * @param <T> 字典信息类型
 * @param <V> 值类型
 * @param <F> 过滤条件类型
 */
public interface TemplateCodeInfoDao<T, V, F> extends CodeNameDAO<T> {

	/**
	 * 按条件查询
	 *
	 * @param searchDTO 查询条件
	 * @return 字典信息列表
	 */
	List<T> search(SimpleCodeInfoSearchDTO<T, V, F> searchDTO);
}
