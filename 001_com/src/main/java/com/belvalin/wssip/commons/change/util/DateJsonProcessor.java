/*
 * Formats date values for json-lib, choosing the pattern by runtime subclass, and passes every
 * non-date value through unchanged; array elements and object properties share one conversion.
 */
package com.belvalin.wssip.commons.change.util;

import java.text.SimpleDateFormat;
import java.util.Date;

import net.sf.json.JsonConfig;
import net.sf.json.processors.JsonValueProcessor;

/**
 * 日期类型的json转换: 日期写成DateConverter可以读回的字符串
 * (java.sql.Date为yyyy-MM-dd, java.sql.Time为HH:mm:ss, 其他为yyyy-MM-dd HH:mm:ss)
 */
public class DateJsonProcessor implements JsonValueProcessor {

	public Object processArrayValue(Object value, JsonConfig jsonConfig) {
		return process(value);
	}

	public Object processObjectValue(String key, Object value, JsonConfig jsonConfig) {
		return process(value);
	}

	private Object process(Object value) {
		if (!(value instanceof Date)) {
			return value;
		}
		String pattern = "yyyy-MM-dd HH:mm:ss";
		// The subclasses are tested before the default applies; for example, a java.sql.Time of
		// 13:05:00 becomes "13:05:00".
		if (value instanceof java.sql.Date) {
			pattern = "yyyy-MM-dd";
		} else if (value instanceof java.sql.Time) {
			pattern = "HH:mm:ss";
		}
		return new SimpleDateFormat(pattern).format((Date) value);
	}
}
