/*
 * Mapped entity base with a String key from BaseBO that implements IRollbackAble by carrying a
 * seqlogId.
 */
package com.belvalin.wssip.commons.model.bo;

import com.belvalin.framework.core5.model.bo.BaseBO;
import com.belvalin.wsscclib.rollback.IRollbackAble;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class RollbackAbleBO extends BaseBO<String> implements IRollbackAble {

	private Long seqlogId;
	
	/**
	 * SEQLOGID is read on load but never written on insert or update, so setSeqlogId changes only
	 * the in-memory value.
	 */
	@Column(updatable = false, insertable = false, name = "SEQLOGID")
	public Long getSeqlogId() {
		return seqlogId;
	}

	public void setSeqlogId(Long seqlogId) {
		this.seqlogId = seqlogId;
	}

}
