/*
 * Status code strings for applications; APPLYSTATUS_INIT, "0", means awaiting application.
 */
package com.belvalin.wssip.bc.sqapply;

public interface SqApplyStatusConstants {
	
	/**
	 * 等待申请
	 */
	public static final String APPLYSTATUS_INIT="0";
	
}
