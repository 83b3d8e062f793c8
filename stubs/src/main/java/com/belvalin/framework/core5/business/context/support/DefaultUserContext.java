/*
 * Stand-in for the maker's framework library (not published): the plain user context, holding
 * the operator's id and name.
 */
package com.belvalin.framework.core5.business.context.support;

import com.belvalin.framework.core5.business.context.UserContext;

import java.io.Serializable;

/**
 * 默认用户上下文
 */
public class DefaultUserContext implements UserContext, Serializable {

	private static final long serialVersionUID = 1L;

	private String operatorId;

	private String operatorName;

	public String getOperatorId() {
		return operatorId;
	}

	public void setOperatorId(String operatorId) {
		this.operatorId = operatorId;
	}

	public String getOperatorName() {
		return operatorName;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}
}
