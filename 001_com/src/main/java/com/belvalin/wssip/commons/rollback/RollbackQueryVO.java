/*
 * Adds a single self flag to the inherited rollback log query filters; as a primitive boolean it
 * reads false until set to true.
 */
package com.belvalin.wssip.commons.rollback;

import com.belvalin.framework.core5.model.vo.ValueObject;
import com.belvalin.wsscclib.rollback.query.RbSeqlogQueryFilters;

/**
 * 回退线索查询VO<br>
 * 查询条件之外，self为true时只查询当前操作员经办的线索
 */
public class RollbackQueryVO extends RbSeqlogQueryFilters implements ValueObject {

	private static final long serialVersionUID = 1L;

	/**
	 * 是否只查询本人经办的线索
	 */
	private boolean self;

	public boolean isSelf() {
		return self;
	}

	public void setSelf(boolean self) {
		this.self = self;
	}
}
