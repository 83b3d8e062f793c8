/*
 * Answers dictionary lookups by fetching a whole list from the given CodeService, via getAllCodes
 * for one type or getAllCodeTypes, and filtering it in memory. Each method takes the service as
 * its last argument and calls nothing else on it. When the fetched list is null, every method
 * returns null. An empty list gives an empty result from the list methods and null from the single
 * lookups.
 */
package com.belvalin.wssip.commons.dictionary.codes.service.impl;

import com.belvalin.wsscclib.cache.provider.cacheproxies.MethodDispatchCacheProxy;
import com.belvalin.wssip.commons.dictionary.codes.bo.Aa09;
import com.belvalin.wssip.commons.dictionary.codes.bo.Aa10;
import com.belvalin.wssip.commons.dictionary.codes.service.CodeService;

import java.util.ArrayList;
import java.util.List;

/**
 * 字典业务缓存代理<br>
 */
public class CodeServiceCacheProxy extends MethodDispatchCacheProxy {

	/**
	 * 查询上级字典信息下的所有子字典信息
	 * 
	 * @param parent
	 *            上级字典信息
	 * @return 字典信息列表
	 */
	public List<Aa10> getChildCodes(Aa10 parent, CodeService codeService) {
		// The parent's own type selects the list, so a null parent fails here. Matching uses
		// Aa10.equals against each entry's parent.
		List<Aa10> codes = codeService.getAllCodes(parent.getCatalog());
		if (null == codes)
			return null;
		ArrayList<Aa10> result = new ArrayList<Aa10>();
		for (Aa10 code : codes) {
			if (code.getParent() != null && code.getParent().equals(parent)) {
				result.add(code);
			}
		}
		return result;

	}

	/**
	 * 查询字典类型下某上级字典信息的所有子字典信息
	 * 
	 * @param catalog
	 *            字典类型
	 * @param parent
	 *            上级字典信息
	 * @return 字典信息列表
	 */
	public List<Aa10> getChildCodes(Aa09 catalog, Aa10 parent, CodeService codeService) {
		List<Aa10> codes = codeService.getAllCodes(catalog);
		if (null == codes)
			return null;
		ArrayList<Aa10> result = new ArrayList<Aa10>();
		for (Aa10 code : codes) {
			if (code.getParent() != null && code.getParent().equals(parent)) {
				result.add(code);
			}
		}
		return result;
	}

	/**
	 * 查询字典类型下的字典信息
	 * 
	 * @param codeType
	 *            字典类型
	 * @param code
	 *            字典信息编号
	 * @return 字典信息实体
	 */
	public Aa10 getCodeInfoByTypeAndCode(Aa09 codeType, String code, CodeService codeService) {
		// Returns the first entry in list order whose code equals the given one, or null if none
		// does.
		List<Aa10> codes = codeService.getAllCodes(codeType);
		if (codes != null) {
			for (Aa10 aa10 : codes) {
				if (aa10.getCode().equals(code))
					return aa10;
			}
		}
		return null;
	}

	/**
	 * 根据代码查询字典类型
	 * 
	 * @param code
	 *            代码
	 * @return 字典类型
	 */
	public Aa09 getCodeTypeByCode(String code, CodeService codeService) {
		List<Aa09> codeTypes = codeService.getAllCodeTypes();
		if (codeTypes != null) {
			for (Aa09 aa09 : codeTypes) {
				if (aa09.getCode().equals(code))
					return aa09;
			}
		}
		return null;
	}

	/**
	 * 根据主键查询字典类型
	 * 
	 * @param id
	 *            主键
	 * @return 字典类型
	 */
	public Aa09 getCodeTypeById(long id, CodeService codeService) {
		List<Aa09> codeTypes = codeService.getAllCodeTypes();
		if (codeTypes != null) {
			for (Aa09 aa09 : codeTypes) {
				// Ids are compared as primitive longs, so equal ids match even across different
				// entity instances.
				if (aa09.getId() == id)
					return aa09;
			}
		}
		return null;
	}

	public List<Aa10> getTopCodes(Aa09 codeType, CodeService codeService) {
		List<Aa10> codes = codeService.getAllCodes(codeType);
		if (null == codes)
			return null;
		ArrayList<Aa10> result = new ArrayList<Aa10>();
		for (Aa10 code : codes) {
			// Entries whose parent row is missing also land here, since the entity mapping loads
			// them with a null parent.
			if (code.getParent() == null) {
				result.add(code);
			}
		}
		return result;
	}

}
