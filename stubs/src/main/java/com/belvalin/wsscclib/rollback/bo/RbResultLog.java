/*
 * Stand-in for the maker's rollback library wsscclib (not published): the log of one rollback, which
 * clue was rolled back, by whom, when and why (table RB_RESULTLOG). Written from the project's callers
 * (RollbackAction through RollbackUtils).
 */
package com.belvalin.wsscclib.rollback.bo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 回退结果日志
 */
@Entity
@Table(name = "RB_RESULTLOG")
public class RbResultLog implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 结果日志编号 */
	private Long resultLogId;

	/** 被回退的线索日志编号 */
	private Long rollbackedSequenceLogId;

	/** 被回退的业务行为代码 */
	private String businessActionCode;

	/** 回退经办人编号 */
	private String operatorId;

	/** 回退经办人姓名 */
	private String operatorName;

	/** 回退时间 */
	private Date rollbackTime;

	/** 备注 */
	private String memo;

	@Id
	@SequenceGenerator(name = "SEQ_RB_RESULTLOG", sequenceName = "SEQ_RB_RESULTLOG", allocationSize = 1)
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQ_RB_RESULTLOG")
	@Column(name = "RESULTLOGID")
	public Long getResultLogId() {
		return resultLogId;
	}

	public void setResultLogId(Long resultLogId) {
		this.resultLogId = resultLogId;
	}

	@Column(name = "ROLLBACKEDSEQUENCELOGID")
	public Long getRollbackedSequenceLogId() {
		return rollbackedSequenceLogId;
	}

	public void setRollbackedSequenceLogId(Long rollbackedSequenceLogId) {
		this.rollbackedSequenceLogId = rollbackedSequenceLogId;
	}

	@Column(name = "BUSINESSACTIONCODE")
	public String getBusinessActionCode() {
		return businessActionCode;
	}

	public void setBusinessActionCode(String businessActionCode) {
		this.businessActionCode = businessActionCode;
	}

	@Column(name = "OPERATORID")
	public String getOperatorId() {
		return operatorId;
	}

	public void setOperatorId(String operatorId) {
		this.operatorId = operatorId;
	}

	@Column(name = "OPERATORNAME")
	public String getOperatorName() {
		return operatorName;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "ROLLBACKTIME")
	public Date getRollbackTime() {
		return rollbackTime;
	}

	public void setRollbackTime(Date rollbackTime) {
		this.rollbackTime = rollbackTime;
	}

	@Column(name = "MEMO")
	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}
}
