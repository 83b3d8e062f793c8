/*
 * Date parameter type with code "D" and default pattern "yyyy-MM-dd". Its factories pass the
 * pattern to the DateParameter constructor rather than calling setPattern, then set the value.
 */
package com.belvalin.wssip.util.parameter.types;

import com.belvalin.wssip.util.parameter.AbstractParameterType;
import com.belvalin.wssip.util.parameter.Parameter;

import java.util.Date;

/**
 * 日期时间类型数据
 * @see DateParameter
 */
public class DATE extends AbstractParameterType {
	/**
	 * 构造函数，字符串默认样式： yyyy-MM-dd
	 */
	public DATE() {
		super("D", Date.class, "yyyy-MM-dd");
	}

	public Parameter newInstance(String value, String pattern) {
		DateParameter param = new DateParameter(pattern, this);
		param.setString(value);
		return param;
	}

	public Parameter newInstance(Object value, String pattern) {
		DateParameter param = new DateParameter(pattern, this);
		param.setValue(value);
		return param;
	}
}
