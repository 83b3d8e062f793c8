/*
 * Stand-in for the maker's rollback library wsscclib (not published): the context of one rollback,
 * its parameter (the result log naming the clue) and its result. Written from the project's callers
 * (RollbackAction: the result reaches RollbackVO by BeanUtils.copyProperties).
 */
package com.belvalin.wsscclib.rollback.context;

import com.belvalin.wsscclib.rollback.bo.RbResultLog;

/**
 * 回退上下文
 */
public class RollbackBean {

	/** 回退参数：结果日志 */
	private RbResultLog parameter;

	/** 回退结果 */
	private RollbackResult result = new RollbackResult();

	public RbResultLog getParameter() {
		return parameter;
	}

	public void setParameter(RbResultLog parameter) {
		this.parameter = parameter;
	}

	public RollbackResult getResult() {
		return result;
	}

	public void setResult(RollbackResult result) {
		this.result = result;
	}
}
