/*
 * Stand-in for the maker's wsscclib library (not published): the converter that the generic query
 * calls to show a column's raw value in the user's terms.
 */
package com.belvalin.wsscclib.gquery.converter;

/**
 * 通用查询的自定义类型转换器
 */
public interface UserTypeConverter {

	/**
	 * @param rawValue 原始值
	 * @param parameters 转换器的参数
	 * @return 显示值
	 */
	String convert(String rawValue, String[] parameters);
}
