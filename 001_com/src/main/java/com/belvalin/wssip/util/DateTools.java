package com.belvalin.wssip.util;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 日期工具类
 */
public class DateTools {

	/** 默认日期格式 */
	private static final String DEFAULT_PATTERN = "yyyyMMdd";

	/**
	 * 判断字符串是否为yyyyMMdd格式的有效日期
	 * @param str 日期字符串
	 * @return 有效日期时为真
	 */
	public static boolean isDate(String str) {
		return isDate(str, DEFAULT_PATTERN);
	}

	/**
	 * 判断字符串是否为指定格式的有效日期，整个字符串须符合格式
	 * @param str 日期字符串
	 * @param pattern 日期格式
	 * @return 有效日期时为真
	 */
	public static boolean isDate(String str, String pattern) {
		return str != null && parse(str, pattern) != null;
	}

	/**
	 * 按指定格式解析日期
	 * @param str 日期字符串
	 * @param pattern 日期格式
	 * @return 日期
	 * @throws IllegalArgumentException 字符串不是该格式的有效日期
	 */
	public static Date parseDate(String str, String pattern) {
		Date date = str == null ? null : parse(str, pattern);
		if (date == null) {
			throw new IllegalArgumentException("日期[" + str + "]不符合格式[" + pattern + "]");
		}
		return date;
	}

	/**
	 * 将yyyyMMdd格式的日期字符串格式化为yyyy-MM-dd，其他字符串原样返回
	 * @param date yyyyMMdd格式的日期字符串
	 * @return yyyy-MM-dd格式的日期字符串
	 */
	public static String formatyyyyMMdd(String date) {
		if (!isDate(date)) {
			return date;
		}
		// This second parse cannot fail, because isDate has just parsed the same string with the
		// same pattern.
		return formatDate(parseDate(date, DEFAULT_PATTERN), "yyyy-MM-dd");
	}

	/**
	 * 按指定格式格式化日期
	 * @param date 日期
	 * @param pattern 日期格式
	 * @return 日期字符串
	 */
	public static String formatDate(Date date, String pattern) {
		// A new formatter is built on every call because SimpleDateFormat is not thread-safe; a
		// null date throws.
		return new SimpleDateFormat(pattern).format(date);
	}

	private static Date parse(String str, String pattern) {
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		// Non-lenient, so month 13 or day 32 is rejected instead of rolling over into the next
		// month.
		format.setLenient(false);
		ParsePosition position = new ParsePosition(0);
		Date date = format.parse(str, position);
		// Parsing stops at the first character that does not match the pattern. Comparing the
		// index with the length rejects trailing text, such as a ninth digit after yyyyMMdd.
		if (date == null || position.getIndex() != str.length()) {
			return null;
		}
		return date;
	}
}
