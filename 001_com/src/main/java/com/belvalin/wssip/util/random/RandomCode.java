/*
 * Contract for producing a random verification-code string of a requested length.
 */
package com.belvalin.wssip.util.random;

/**
 * 随机生成验证码字符串
 *
 */
public interface RandomCode {
	public String generate(int length);
}
