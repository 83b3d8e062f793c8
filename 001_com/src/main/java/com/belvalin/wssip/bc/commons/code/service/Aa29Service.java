package com.belvalin.wssip.bc.commons.code.service;

import com.belvalin.wssip.bc.commons.code.model.bo.Aa29;

import java.util.List;

/**
 * Calls to load may be answered by Aa29ServiceCacheProxy, which searches the cached findAll
 * result.
 */
public interface Aa29Service {
	/**
	 * 获取指定的Aa29
	 * @param aaa121
	 * @return
	 */
	public Aa29 load(String aaa121);
	
	/**
	 * 获取所有的Aa29
	 * @return
	 */
	public List<Aa29> findAll();
}
