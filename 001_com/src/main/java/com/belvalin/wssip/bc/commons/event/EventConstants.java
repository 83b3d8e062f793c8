/*
 * Shared string constants: default aaa027 and aab301 codes and a completion flag value.
 */
package com.belvalin.wssip.bc.commons.event;

public interface EventConstants {
	public static final String DEFAULT_AAA027 = "000000";
	
	/**
	 * 默认行政区划
	 */
	public static final String DEFAULT_AAB301 = "000000";
	
	/**
	 * 业务完成标识
	 */
	public static final String COMPLETE = "1";
}
