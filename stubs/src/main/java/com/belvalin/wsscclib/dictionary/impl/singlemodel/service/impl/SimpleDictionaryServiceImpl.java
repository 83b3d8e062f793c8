/*
 * Stand-in for the maker's dictionary library (not published): the dictionary service of the single-model over its DAOs (properties codeTypeDao and
 * codeInfoDao). It answers the valid codes only, or all codes when the property full is set.
 */
package com.belvalin.wsscclib.dictionary.impl.singlemodel.service.impl;

import com.belvalin.wsscclib.dictionary.impl.singlemodel.bo.TemplateCodeInfo;
import com.belvalin.wsscclib.dictionary.impl.singlemodel.bo.TemplateCodeType;
import com.belvalin.wsscclib.dictionary.impl.singlemodel.dao.TemplateCodeInfoDao;
import com.belvalin.wsscclib.dictionary.impl.singlemodel.dao.TemplateCodeInfoSearchDTO;
import com.belvalin.wsscclib.dictionary.impl.singlemodel.dao.TemplateCodeTypeDao;
import com.belvalin.wsscclib.dictionary.impl.singlemodel.service.SimpleDictionaryService;
import com.belvalin.wsscclib.dictionary.spec.dao.CodeNameDAO;

import java.util.List;

/**
 * 字典服务实现（单模型）
 *
 * @param <T> 字典信息类型
 * @param <V> 值类型
 * @param <C> 字典类型
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class SimpleDictionaryServiceImpl<T extends TemplateCodeInfo, V, C extends TemplateCodeType> implements
		SimpleDictionaryService<T, V, C> {

	private TemplateCodeTypeDao<C> codeTypeDao;

	private TemplateCodeInfoDao<T, V, ?, C> codeInfoDao;

	/** 是否包含无效的字典信息 */
	private boolean full;

	public void setCodeTypeDao(TemplateCodeTypeDao<C> codeTypeDao) {
		this.codeTypeDao = codeTypeDao;
	}

	public void setCodeInfoDao(TemplateCodeInfoDao<T, V, ?, C> codeInfoDao) {
		this.codeInfoDao = codeInfoDao;
	}

	public void setFull(boolean full) {
		this.full = full;
	}

	public List<C> getAllCodeTypes() {
		return codeTypeDao.findAll();
	}

	public C getCodeTypeByCode(String code) {
		List<C> codeTypes = codeTypeDao.findByCode(code);
		return codeTypes.isEmpty() ? null : codeTypes.get(0);
	}

	public C getCodeTypeById(long id) {
		return codeTypeDao.load(id);
	}

	public List<T> getAllCodes(C codeType) {
		return codeInfoDao.findByCatalog(codeType, !full);
	}

	public List<T> getTopCodes(C codeType) {
		return codeInfoDao.findByCatalogAndParent(codeType, null, !full);
	}

	public T getCodeInfoByTypeAndCode(C codeType, String code) {
		List<T> codes = codeInfoDao.findByCatalogAndCode(codeType, code, CodeNameDAO.MatchMode.EXACT, !full);
		return codes.isEmpty() ? null : codes.get(0);
	}

	public T getCodeInfoById(long id) {
		return codeInfoDao.load(id);
	}

	public List<T> getChildCodes(T parent) {
		return codeInfoDao.findByCatalogAndParent((C) parent.getCatalog(), parent, !full);
	}

	public List<T> getChildCodes(C codeType, T parent) {
		return codeInfoDao.findByCatalogAndParent(codeType, parent, !full);
	}

	public List<T> findCodeInfosByTypeAndCodeLike(C codeType, String code, CodeNameDAO.MatchMode matchMode) {
		return codeInfoDao.findByCatalogAndCode(codeType, code, matchMode, !full);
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
	 * 新增或修改字典类型
	 *
	 * @param codeType 字典类型
	 */
	public void saveCodeType(C codeType) {
		codeTypeDao.saveOrUpdate(codeType);
	}

	/**
	 * 按条件查询字典信息
	 *
	 * @param searchDTO 查询条件
	 * @return 字典信息列表
	 */
	public List<T> search(TemplateCodeInfoSearchDTO<T, V, ?, C> searchDTO) {
		return ((TemplateCodeInfoDao) codeInfoDao).search(searchDTO);
	}
}
