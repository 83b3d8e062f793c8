/*
 * Stand-in for the maker's cache library (not published): reflection helpers of the cache.
 */
package com.belvalin.wsscclib.cache.util;

import java.lang.reflect.Method;

/**
 * 反射工具
 */
public class ReflectionUtils {

	/**
	 * 在类（及其父类、接口）中查找指定名称和参数类型的方法
	 *
	 * @param clazz 类
	 * @param name 方法名
	 * @param paramTypes 参数类型
	 * @return 方法，找不到时返回null
	 */
	public static Method findMethod(Class<?> clazz, String name, Class<?>... paramTypes) {
		return org.springframework.util.ReflectionUtils.findMethod(clazz, name, paramTypes);
	}
}
