/*
 * Maps a row of IP_MSG_NOTICE that links a user id to a MessageBo, keyed by a sequence-generated
 * nid. userId has no @Column, so JPA maps it by default under its field name.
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
 * 提醒Bo
 * 
 */
@Entity
@Table(name = "IP_MSG_NOTICE")
@SequenceGenerator(name="SEQUENCE",sequenceName="SEQ_IP_MSG_NOTICE")
public class NoticeBo {
	@Id
	@Column(name = "ID")
	@GeneratedValue(generator="SEQUENCE")
	private Long nid;
	/**
	 * Eagerly fetched, so loading a notice also loads its message through the MID column.
	 */
	@ManyToOne(fetch = FetchType.EAGER)
	@JoinColumn(name = "MID")
	private MessageBo message;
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

	/**
	 * Equality rests on nid alone: two notices with the same assigned nid are equal, and so are
	 * two that both still have a null nid.
	 */
	@Override
	public boolean equals(Object obj) {
		if(!(obj instanceof NoticeBo)){
			return false;
		}
		NoticeBo other = (NoticeBo) obj;
			if(other.getNid() == null ? this.getNid() == null : other.getNid().equals(this.getNid()))
				return true;
			return false;
	}
	/**
	 * Hashes by reflection over nid and userId, leaving out message, so the value changes once nid
	 * is assigned on save.
	 */
	@Override
	public int hashCode() {
		return HashCodeBuilder.reflectionHashCode(this, new String[]{"message"});
	}
}
