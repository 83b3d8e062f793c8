/*
 * Converts text by reflectively calling the target type's static valueOf(String), such as
 * Integer.valueOf, and unwraps any failure it throws.
 */
package com.belvalin.wssip.framework.utils;

import java.lang.reflect.InvocationTargetException;

/**
 * 类型转换工具类
 */
public class TypeParserTools {

	/**
	 * 将字符串转换为指定类型的值，用该类型的静态方法valueOf(String)
	 * @param type 类型，如Integer
	 * @param text 字符串
	 * @return 转换后的值
	 * @throws IllegalArgumentException 字符串不能转换为该类型（如NumberFormatException）
	 */
	public static <T> T parseValue(Class<T> type, String text) {
		// String has no valueOf(String) method, so the lookup below would fail for it.
		if (type == String.class) {
			return type.cast(text);
		}
		try {
			return type.cast(type.getMethod("valueOf", String.class).invoke(null, text));
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException) {
				// Rethrown as is, so "x" for Integer surfaces as NumberFormatException, itself an
				// IllegalArgumentException.
				throw (RuntimeException) e.getCause();
			}
			throw new IllegalArgumentException(e.getCause());
		} catch (NoSuchMethodException e) {
			throw new IllegalArgumentException("不支持的类型[" + type.getName() + "]", e);
		} catch (IllegalAccessException e) {
			throw new IllegalArgumentException("不支持的类型[" + type.getName() + "]", e);
		}
	}
}
