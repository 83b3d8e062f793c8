/*
 * Stand-in for the sign-in platform's (SUAP, the maker's wssuap library, not published) log entity:
 * one log row of an operator (sign-in, sign-out, operation), with the properties that the
 * project's HQL names (userid, logType, openTime) and those a log row shows.
 */
package com.belvalin.wssuap.core.base.model.bo;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 统一认证平台日志
 */
@Entity
@Table(name = "UAP_LOG")
public class UapLog implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 日志ID */
	private Long logId;

	/** 操作员ID */
	private Long userid;

	/** 操作员姓名 */
	private String userName;

	/** 日志类型 */
	private String logType;

	/** 发生时间 */
	private Date openTime;

	/** 客户端IP */
	private String ip;

	/** 日志内容 */
	private String content;

	@Id
	@Column(name = "LOG_ID")
	public Long getLogId() {
		return logId;
	}

	public void setLogId(Long logId) {
		this.logId = logId;
	}

	@Column(name = "USERID")
	public Long getUserid() {
		return userid;
	}

	public void setUserid(Long userid) {
		this.userid = userid;
	}

	@Column(name = "USER_NAME")
	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	@Column(name = "LOG_TYPE")
	public String getLogType() {
		return logType;
	}

	public void setLogType(String logType) {
		this.logType = logType;
	}

	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "OPEN_TIME")
	public Date getOpenTime() {
		return openTime;
	}

	public void setOpenTime(Date openTime) {
		this.openTime = openTime;
	}

	@Column(name = "IP")
	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	@Column(name = "CONTENT")
	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
