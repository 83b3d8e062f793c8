/*
 * Finds public getters and setters by a case-insensitive name match over Class.getMethods, so
 * inherited public methods count too. getMethods calls getMethod once for each PropertyType and
 * keeps only the hits.
 */
package com.belvalin.wssip.util;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * 属性存取方法的工具类，属性名不区分大小写
 */
public class MethodUtils {

	/**
	 * 属性方法的种类
	 */
	public enum PropertyType {
		/** 读方法（getXxx或isXxx） */
		GETTER,
		/** 写方法（setXxx） */
		SETTER
	}

	/**
	 * 取类的属性的读方法和写方法
	 * @param clazz 类
	 * @param property 属性名，不区分大小写
	 * @return 以方法种类为key的方法，没有的方法不在其中
	 */
	public static Map<PropertyType, Method> getMethods(Class<?> clazz, String property) {
		Map<PropertyType, Method> methods = new HashMap<PropertyType, Method>();
		// A property with neither method yields an empty map, not null.
		for (PropertyType type : PropertyType.values()) {
			Method method = getMethod(clazz, property, type);
			if (method != null) {
				methods.put(type, method);
			}
		}
		return methods;
	}

	/**
	 * 取类的属性的读方法或写方法
	 * @param clazz 类
	 * @param property 属性名，不区分大小写
	 * @param type 方法种类
	 * @return 方法，没有时为null
	 */
	public static Method getMethod(Class<?> clazz, String property, PropertyType type) {
		// The first match wins, and Class.getMethods returns methods in no fixed order, so with
		// overloads such as setAge(int) and setAge(String) either one may come back.
		for (Method method : clazz.getMethods()) {
			String name = method.getName();
			if (type == PropertyType.SETTER) {
				if (method.getParameterTypes().length == 1 && name.equalsIgnoreCase("set" + property)) {
					return method;
				}
			} else if (method.getParameterTypes().length == 0 && method.getReturnType() != void.class
					&& (name.equalsIgnoreCase("get" + property) || name.equalsIgnoreCase("is" + property))) {
				return method;
			}
		}
		return null;
	}
}
