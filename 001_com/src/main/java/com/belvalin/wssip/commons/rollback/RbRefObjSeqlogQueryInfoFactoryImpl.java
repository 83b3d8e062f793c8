/*
 * Indexes the configured query infos by their query's object type, so one type can be looked up
 * and all registered types listed as code-name pairs.
 */
package com.belvalin.wssip.commons.rollback;

import com.belvalin.wsscclib.dictionary.spec.CodeName;
import com.belvalin.wsscclib.dictionary.spec.impl.BaseCodeName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RbRefObjSeqlogQueryInfoFactoryImpl implements RbRefObjSeqlogQueryInfoFactory {
	private final Map<String, RbRefObjSeqlogQueryInfo> queryInfoMap = new HashMap<String, RbRefObjSeqlogQueryInfo>();
	private final List<CodeName> objectTypes = new ArrayList<CodeName>();
	
	/**
	 * Each call adds to both collections without clearing them; a repeated object type keeps the
	 * last info in the map but appears twice in the list.
	 */
	public void setQueryInfos(List<RbRefObjSeqlogQueryInfo> queryInfos){
		for(RbRefObjSeqlogQueryInfo queryInfo:queryInfos){
			queryInfoMap.put(queryInfo.getQuery().getObjectType(), queryInfo);
			objectTypes.add(new BaseCodeName(queryInfo.getQuery().getObjectType(),queryInfo.getQuery().getObjectTypeName()));
		}
	}
	
	@Override
	public RbRefObjSeqlogQueryInfo getRefSeqlogQueryInfo(String objectType){
		// Returns null for a type that was never registered.
		return queryInfoMap.get(objectType);
	}


	@Override
	public List<CodeName> getObjectTypes() {
		// The live list is returned, so a caller's changes show in later calls.
		return objectTypes;
	}
}
