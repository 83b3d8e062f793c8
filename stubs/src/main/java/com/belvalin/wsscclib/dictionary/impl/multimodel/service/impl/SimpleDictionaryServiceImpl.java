/*
 * Stand-in for the maker's dictionary library (not published): the dictionary service of the multi-model over its DAO (property codeInfoDao).
 */
package com.belvalin.wsscclib.dictionary.impl.multimodel.service.impl;

import com.belvalin.wsscclib.dictionary.impl.multimodel.bo.TemplateCodeInfo;
import com.belvalin.wsscclib.dictionary.impl.multimodel.dao.TemplateCodeInfoDao;
import com.belvalin.wsscclib.dictionary.impl.multimodel.service.SimpleDictionaryService;
import com.belvalin.wsscclib.dictionary.spec.dao.dto.SimpleCodeInfoSearchDTO;

import java.util.List;

/**
 * 字典服务实现（多模型）
 *
 * @param <T> 字典信息类型
 * @param <V> 值类型
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class SimpleDictionaryServiceImpl<T extends TemplateCodeInfo, V> implements SimpleDictionaryService<T, V> {

	private TemplateCodeInfoDao<T, V, ?> codeInfoDao;

	public TemplateCodeInfoDao<T, V, ?> getCodeInfoDao() {
		return codeInfoDao;
	}

	public void setCodeInfoDao(TemplateCodeInfoDao<T, V, ?> codeInfoDao) {
		this.codeInfoDao = codeInfoDao;
	}

	public List<T> listAllCodeInfos() {
		return codeInfoDao.findAll();
	}

	public T getCodeInfoByCode(String code) {
		List<T> codeInfos = listCodeInfosByCode(code);
		return codeInfos.isEmpty() ? null : codeInfos.get(0);
	}

	public T getCodeInfoById(long id) {
		return codeInfoDao.load(id);
	}

	public List<T> listCodeInfosByCode(String code) {
		return codeInfoDao.findByCode(code);
	}

	/**
	 * 新增或修改字典信息
	 *
	 * @param codeInfo 字典信息
	 */
	public void saveCodeInfo(T codeInfo) {
		codeInfoDao.saveOrUpdate(codeInfo);
	}

	/**
	 * 按条件查询字典信息
	 *
	 * @param searchDTO 查询条件
	 * @return 字典信息列表
	 */
	public List<T> search(SimpleCodeInfoSearchDTO<T, V, ?> searchDTO) {
		return ((TemplateCodeInfoDao) codeInfoDao).search(searchDTO);
	}
}
