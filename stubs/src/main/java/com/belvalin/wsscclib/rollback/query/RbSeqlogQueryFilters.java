/*
 * Stand-in for the maker's rollback library wsscclib (not published): the conditions of a clue query
 * (object type, object id, business action, operator). The project's RollbackQueryVO extends it.
 */
package com.belvalin.wsscclib.rollback.query;

import com.belvalin.wsscclib.pagequery.Filters;

/**
 * 线索日志查询条件
 */
public class RbSeqlogQueryFilters implements Filters {

	private static final long serialVersionUID = 1L;

	/** 对象类型 */
	private String objectType;

	/** 实体对象编号 */
	private String objectId;

	/** 业务行为代码 */
	private String businessActionCode;

	/** 经办人编号 */
	private String operatorId;

	public String getObjectType() {
		return objectType;
	}

	public void setObjectType(String objectType) {
		this.objectType = objectType;
	}

	public String getObjectId() {
		return objectId;
	}

	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}

	public String getBusinessActionCode() {
		return businessActionCode;
	}

	public void setBusinessActionCode(String businessActionCode) {
		this.businessActionCode = businessActionCode;
	}

	public String getOperatorId() {
		return operatorId;
	}

	public void setOperatorId(String operatorId) {
		this.operatorId = operatorId;
	}
}
