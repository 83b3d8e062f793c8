/*
 * Tests each char against the ASCII range '0' to '9', so "-1", " 7" and "1.5" all return false.
 */
package com.belvalin.wssip.util;

/**
 * 数字工具类
 */
public class NumberTools {

	/**
	 * 判断字符串是否全由数字0-9组成
	 * @param str 字符串
	 * @return 非空且只含数字0-9时为真
	 */
	public static boolean isDigit(String str) {
		if (str == null || str.length() == 0) {
			return false;
		}
		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
			if (c < '0' || c > '9') {
				return false;
			}
		}
		return true;
	}
}
