/*
 * Stand-in for the maker's rollback library wsscclib (not published): what can be rolled back
 * carries the id of the clue (sequence log) of the business that wrote it. Written from the project's
 * callers (RollbackAbleBO, RollbackAbleDTO).
 */
package com.belvalin.wsscclib.rollback;

/**
 * 可回退对象：带线索日志编号
 */
public interface IRollbackAble {

	/**
	 * @return 线索日志编号
	 */
	Long getSeqlogId();

	/**
	 * @param seqlogId 线索日志编号
	 */
	void setSeqlogId(Long seqlogId);
}
