/*
 * Stand-in for the maker's rollback library wsscclib (not published): a clue (sequence log), written
 * when an operator does a business on an object (table RB_SEQUENCELOG). The project's code reaches it
 * through RbRefObjSeqlogQuery (clue query) and RollbackUtils (rollback).
 */
package com.belvalin.wsscclib.rollback.bo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 线索日志
 */
@Entity
@Table(name = "RB_SEQUENCELOG")
public class RbSequenceLog implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 线索日志编号 */
	private Long seqlogId;

	/** 业务行为代码 */
	private String businessActionCode;

	/** 对象类型 */
	private String objectType;

	/** 实体对象编号 */
	private String objectId;

	/** 经办人编号 */
	private String operatorId;

	/** 经办人姓名 */
	private String operatorName;

	/** 经办时间 */
	private Date operateTime;

	/** 业务描述 */
	private String description;

	@Id
	@Column(name = "SEQLOGID")
	public Long getSeqlogId() {
		return seqlogId;
	}

	public void setSeqlogId(Long seqlogId) {
		this.seqlogId = seqlogId;
	}

	@Column(name = "BUSINESSACTIONCODE")
	public String getBusinessActionCode() {
		return businessActionCode;
	}

	public void setBusinessActionCode(String businessActionCode) {
		this.businessActionCode = businessActionCode;
	}

	@Column(name = "OBJECTTYPE")
	public String getObjectType() {
		return objectType;
	}

	public void setObjectType(String objectType) {
		this.objectType = objectType;
	}

	@Column(name = "OBJECTID")
	public String getObjectId() {
		return objectId;
	}

	public void setObjectId(String objectId) {
		this.objectId = objectId;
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
	@Column(name = "OPERATETIME")
	public Date getOperateTime() {
		return operateTime;
	}

	public void setOperateTime(Date operateTime) {
		this.operateTime = operateTime;
	}

	@Column(name = "DESCRIPTION")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
