package com.belvalin.wssip.util;

import org.apache.commons.lang.StringUtils;

/**
 * 字符串工具类
 */
public class StringTools {

	/**
	 * 判断字符串是否含有非空白字符
	 * @param str 字符串
	 * @return 不为null且至少含有一个非空白字符时为真
	 */
	public static boolean hasText(String str) {
		return StringUtils.isNotBlank(str);
	}

	/**
	 * 统计子串在字符串中出现的次数（不重叠）
	 * @param str 字符串
	 * @param sub 子串
	 * @return 出现次数，任一为空时为0
	 */
	public static int count(String str, String sub) {
		// Non-overlapping: "aa" in "aaaa" counts 2; a null or empty input gives 0.
		return StringUtils.countMatches(str, sub);
	}
}
