/*
 * Maps a numeric type constant to a new RandomCode implementation that produces digits, letters
 * and digits, or Chinese characters. Each call returns a fresh instance.
 */
package com.belvalin.wssip.util.random;

import com.belvalin.wssip.util.random.impl.CharRandomCode;
import com.belvalin.wssip.util.random.impl.DigitRandomCode;
import com.belvalin.wssip.util.random.impl.HanRadomCode;

/**
 * 随机字符串工厂类
 *
 */
public class RandomCodeFactory {
	/**
	 * 指定生成纯数字的随机字符串
	 */
	public static final int DIGIT = 1;
	/**
	 * 指定生成字母和数字混合的随机字符串
	 */
	public static final int CHAR = 2;
	/**
	 * 指定生成由中文字符组成的随机字符串
	 */
	public static final int HAN = 3;
	
	public static RandomCode getInstance(int type){
		switch (type) {
			case DIGIT:
				return new DigitRandomCode();
			case CHAR:
				return new CharRandomCode();
			case HAN:
				return new HanRadomCode();
			// Any other value, such as 0 or an unexpected configured type, falls back to the
			// letters-and-digits generator.
			default:
				return new CharRandomCode();
		}
	}
	
	/**
	 * Prints a sample 4-character Chinese code.
	 */
	public static void main(String[] args) {
		final RandomCode randomCode = RandomCodeFactory.getInstance(HAN);
		String code = randomCode.generate(4);
		System.out.println(code);
	}
}
