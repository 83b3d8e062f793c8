/*
 * Maps a row of IP_MSG_SJR that ties one recipient user id to a message thread, with ids drawn
 * from SEQ_IP_MSG_SJR. MsgThreadBo.receives holds these rows in a HashSet, so the equals and
 * hashCode below decide what that set treats as a duplicate.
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

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 消息收件人表
 * 
 */

@Entity
@Table(name = "IP_MSG_SJR")
@SequenceGenerator(name= "SEQUENCE",sequenceName = "SEQ_IP_MSG_SJR")
public class MessageReceiveBo {
	@Id
	@Column(name = "ID")
	@GeneratedValue(generator="SEQUENCE")
	private Long rid;

	/**
	 * 接收人
	 */
	@Column(name = "USERID")
	private String userId;
	
	/**
	 * Owning side of MsgThreadBo.receives: the TID column is written from this field, and loading
	 * a recipient also loads its thread.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "TID")
	private MsgThreadBo thread;

	public Long getRid() {
		return rid;
	}

	public void setRid(Long rid) {
		this.rid = rid;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public MsgThreadBo getThread() {
		return thread;
	}

	public void setThread(MsgThreadBo thread) {
		this.thread = thread;
	}
	
	/**
	 * Two recipients are equal when their user ids match, whatever their rid and thread; anything
	 * that is not a MessageReceiveBo, null included, is unequal.
	 */
	@Override
	public boolean equals(Object obj) {
		
		if (!(obj instanceof MessageReceiveBo)) {
			return false;
		}
		
		if (obj==null) {
			return false;
		}
		
		MessageReceiveBo other = (MessageReceiveBo) obj;
		
		return other.getUserId().equals(this.getUserId());
	}

	/**
	 * Hashes by reflection over every field except rid, so both userId and the thread reference
	 * feed the value, and assigning rid on save leaves the hash unchanged.
	 */
	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this, new String[]{"rid"});
	}
	
}
