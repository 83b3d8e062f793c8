/*
 * Carries one rollback request and its outcome in a single bean: the log number, operator and memo
 * come in, and the result goes back in the same object.
 */
package com.belvalin.wssip.commons.rollback;

import com.belvalin.framework.core5.model.vo.ValueObject;
import com.belvalin.wsscclib.rollback.context.RollbackResult;

/**
 * 回退VO<br>
 * 请求中的线索日志编号、线索经办人、备注，以及回退结果
 */
public class RollbackVO implements ValueObject {

	private static final long serialVersionUID = 1L;

	/**
	 * 线索日志编号
	 */
	private Long seqlogId;

	/**
	 * 线索的经办人编号
	 */
	private String operatorId;

	/**
	 * 备注
	 */
	private String memo;

	/**
	 * 回退结果
	 */
	private RollbackResult result = new RollbackResult();

	public Long getSeqlogId() {
		return seqlogId;
	}

	public void setSeqlogId(Long seqlogId) {
		this.seqlogId = seqlogId;
	}

	public String getOperatorId() {
		return operatorId;
	}

	public void setOperatorId(String operatorId) {
		this.operatorId = operatorId;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	/**
	 * Not null unless setResult(null) is called: the field starts with a new RollbackResult, so
	 * callers can fill it without creating one.
	 */
	public RollbackResult getResult() {
		return result;
	}

	public void setResult(RollbackResult result) {
		this.result = result;
	}
}
