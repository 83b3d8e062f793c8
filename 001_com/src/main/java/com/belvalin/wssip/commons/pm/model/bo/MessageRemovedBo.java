/*
 * Maps a row of IP_MSG_REMOVED that records a user id against a message, keyed by a
 * sequence-generated id. There is no equals or hashCode override, so instances compare by
 * identity.
 */
package com.belvalin.wssip.commons.pm.model.bo;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * 消息已删除表Bo
 * 
 */
@Entity
@Table(name = "IP_MSG_REMOVED")
@SequenceGenerator(name= "SEQUENCE",sequenceName = "SEQ_IP_MSG_REMOVED ")
public class MessageRemovedBo {
	/**
	 * Filled from the SEQUENCE generator declared on this class when the row is persisted; new
	 * instances carry null here.
	 */
	@Id
	@Column(name = "ID")
	@GeneratedValue(generator="SEQUENCE")
	private Long nid;

	/**
	 * Eagerly fetched, so loading a row also loads its MessageBo; the MID column holds that
	 * message's key.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "MID")
	private MessageBo message;
	
	/**
	 * 接收人
	 */
	@Column(name = "USERID")
	private String userId;

	public Long getNid() {
		return nid;
	}

	public void setNid(Long nid) {
		this.nid = nid;
	}

	public MessageBo getMessage() {
		return message;
	}

	public void setMessage(MessageBo message) {
		this.message = message;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
	
}
