package com.belvalin.wssip.util;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;

/**
 * 请求参数的工具类
 */
public class RequestUtils {

	/**
	 * 取整数请求参数
	 * @param request 请求
	 * @param name 参数名
	 * @param defaultValue 参数为空或不是整数时的值
	 * @return 参数值
	 */
	public static int getParameter(HttpServletRequest request, String name, int defaultValue) {
		String value = request.getParameter(name);
		// Trimmed before parsing, so " 12 " gives 12; "1.5" or a value outside the int range gives
		// defaultValue.
		return StringUtils.isBlank(value) ? defaultValue : NumberUtils.toInt(value.trim(), defaultValue);
	}

	/**
	 * 取字符串请求参数
	 * @param request 请求
	 * @param name 参数名
	 * @param defaultValue 没有该参数时的值
	 * @return 参数值
	 */
	public static String getParameter(HttpServletRequest request, String name, String defaultValue) {
		String value = request.getParameter(name);
		// An empty string is returned as is; only a missing parameter yields defaultValue.
		return value == null ? defaultValue : value;
	}
}
