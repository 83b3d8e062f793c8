/*
 * Holds the query settings for one object type: the seqlog query component, the AC and grid
 * front-end JS pages, and an optional reference-object provider, filled by setters and read by the
 * factory and the query action.
 */
package com.belvalin.wssip.commons.rollback;

import com.belvalin.wsscclib.rollback.query.RbRefObjSeqlogQuery;

/**
 * 线索日志与对象类型相关的配置信息<br>
 * 
 * 
 */
public class RbRefObjSeqlogQueryInfo {
	
	/**
	 * 线索日志查询组件
	 */
	private RbRefObjSeqlogQuery query;
	
	/**
	 * AC查询前端JS
	 */
	private String acpage;
	
	/**
	 * gridpage表格JS<br>
	 */
	private String gridpage;
	
	/**
	 * 实体对象提供者
	 */
	private RbRefObjProvider<?> referenceObjectProvider;

	public RbRefObjSeqlogQuery getQuery() {
		return query;
	}

	public void setQuery(RbRefObjSeqlogQuery query) {
		this.query = query;
	}

	public String getAcpage() {
		return acpage;
	}

	public void setAcpage(String acpage) {
		this.acpage = acpage;
	}

	public String getGridpage() {
		return gridpage;
	}

	public void setGridpage(String gridpage) {
		this.gridpage = gridpage;
	}

	public RbRefObjProvider<?> getReferenceObjectProvider() {
		return referenceObjectProvider;
	}

	/**
	 * May be null; the query action checks for null before listing reference objects and clears it
	 * briefly while turning this bean into JSON.
	 */
	public void setReferenceObjectProvider(RbRefObjProvider<?> referenceObjectProvider) {
		this.referenceObjectProvider = referenceObjectProvider;
	}
	
}
