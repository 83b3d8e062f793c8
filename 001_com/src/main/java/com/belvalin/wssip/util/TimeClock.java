/*
 * Millisecond timer whose start time is set at construction, so stop works without start; start
 * resets it.
 */
package com.belvalin.wssip.util;

/**
 * 计时器
 */
public class TimeClock {

	private long startTime = System.currentTimeMillis();

	/**
	 * 开始计时
	 */
	public void start() {
		startTime = System.currentTimeMillis();
	}

	/**
	 * 结束计时
	 * @return 自开始计时以来的毫秒数
	 */
	public long stop() {
		return System.currentTimeMillis() - startTime;
	}
}
