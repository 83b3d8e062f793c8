/*
 * Maps a thread row of IP_PM_THREAD with a memo and a last time, and owns two eagerly loaded
 * collections: its messages and its recipients. Both are the inverse side, mapped by each child's
 * thread field, so only a child whose thread is set gets a TID; adding it to a set alone writes
 * nothing. Cascade ALL carries persist, merge and delete from the thread to its children.
 */
package com.belvalin.wssip.commons.pm.model.bo;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * 消息列表
 * 
 */
@Entity
@Table(name = "IP_PM_THREAD ")
@SequenceGenerator(name= "SEQUENCE",sequenceName = "SEQ_IP_PM_THREAD")
public class MsgThreadBo {
	
	@Id
	@Column(name = "TID")
	@GeneratedValue(generator="SEQUENCE")
	private Long tid;
	
	@Column(name = "MEMO")
	private String memo;
	
	/**
	 * Stored as a full timestamp with date and time, not date only.
	 */
	@Column(name = "LASTTIME")
	@Temporal(TemporalType.TIMESTAMP)
	private Date lasttime;
	
	/**
	 * Starts as an empty set, so a newly built thread returns a non-null collection before any
	 * message is added.
	 */
	@OneToMany(mappedBy = "thread", fetch = FetchType.EAGER,cascade=CascadeType.ALL)
	private Set<MessageBo> messages = new HashSet<MessageBo>(0);
	
	/**
	 * Held in a HashSet, so MessageReceiveBo's userId-based equality keeps at most one recipient
	 * per user id when hashes also match.
	 */
	@OneToMany(mappedBy = "thread", fetch = FetchType.EAGER,cascade=CascadeType.ALL)
	private Set<MessageReceiveBo> receives = new HashSet<MessageReceiveBo>(0);

	public Long getTid() {
		return tid;
	}

	public void setTid(Long tid) {
		this.tid = tid;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public Date getLasttime() {
		return lasttime;
	}

	public void setLasttime(Date lasttime) {
		this.lasttime = lasttime;
	}

	public Set<MessageBo> getMessages() {
		return messages;
	}

	public void setMessages(Set<MessageBo> messages) {
		this.messages = messages;
	}

	public Set<MessageReceiveBo> getReceives() {
		return receives;
	}

	public void setReceives(Set<MessageReceiveBo> receives) {
		this.receives = receives;
	}
}
