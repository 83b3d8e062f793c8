/*
 * Plain value object that implements IRollbackAble by holding a seqlogId and has no persistence
 * mapping, unlike RollbackAbleBO.
 */
package com.belvalin.wssip.commons.model.dto;

import com.belvalin.framework.core5.model.vo.ValueObject;
import com.belvalin.wsscclib.rollback.IRollbackAble;

public class RollbackAbleDTO implements IRollbackAble, ValueObject {

	private static final long serialVersionUID = -9011919758254200219L;
	private Long seqlogId;
	
	@Override
	public Long getSeqlogId() {
		return seqlogId;
	}

	@Override
	public void setSeqlogId(Long seqlogId) {
		this.seqlogId = seqlogId;
	}

}
