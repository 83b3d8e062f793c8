/*
 * Answers single-entry lookups from the full list that ds.listAllCodeInfos returns, scanning it in
 * memory, so each lookup reuses that one listing. The flush provider invalidates that listing.
 */
package com.belvalin.wssip.commons.dictionary.parameters.global.service.impl;

import com.belvalin.wsscclib.cache.provider.cacheproxies.MethodDispatchCacheProxy;
import com.belvalin.wssip.commons.dictionary.parameters.global.bo.Aa01;
import com.belvalin.wssip.commons.dictionary.parameters.global.service.CommonParameterService;

import java.util.ArrayList;
import java.util.List;

public class CommonParameterServiceCacheProxy extends MethodDispatchCacheProxy {

	/**
	 * Returns the first entry with this code, or null when the list is null or has no match. An
	 * entry whose code is null throws.
	 */
	public Aa01 getCodeInfoByCode(String code,CommonParameterService ds) {
		List<Aa01> all=ds.listAllCodeInfos();
		if(all!=null){
			for (Aa01  aa01: all){
				if (aa01.getCode().equals(code)) {
					return aa01;
				}
			}
		}
		return null;
		
		
	}
	
	
	/**
	 * Compares ids with the primitive equality operator.
	 */
	public Aa01 getCodeInfoById (long id,CommonParameterService ds) {
		List<Aa01> all=ds.listAllCodeInfos();
		if(all!=null){
			for (Aa01  aa01: all){
				if (aa01.getId()==id) {
					return aa01;
				}
			}
		}
		return null;
		
	}
	
	
	/**
	 * Collects every entry with a matching code, duplicates included, and returns an empty list
	 * rather than null.
	 */
	public List<Aa01> listCodeInfosByCode(String code,CommonParameterService ds) {
		List<Aa01> all=ds.listAllCodeInfos();
		List<Aa01> result=new ArrayList<Aa01>();
		if(all!=null){
			for (Aa01  aa01: all){
				if (aa01.getCode().equals(code)) {
					result.add(aa01);
				}
			}
		}
		return result;
		
	}
	
	
	
}
