package com.belvalin.wssip.framework.utils;

import org.apache.commons.lang3.StringUtils;

/**
 * 字符串工具类
 */
public class StringTools {

	/**
	 * 判断字符串是否为空白（null、空串或只有空白字符）
	 * @param str 字符串
	 * @return 空白时为真
	 */
	public static boolean isBlank(String str) {
		// True for null, "" and whitespace-only strings.
		return StringUtils.isBlank(str);
	}

	/**
	 * 判断字符串是否不为空白
	 * @param str 字符串
	 * @return 含有非空白字符时为真
	 */
	public static boolean isNotBlank(String str) {
		return StringUtils.isNotBlank(str);
	}
}
