package com.belvalin.wssip.util;

/**
 * 实例化的工具类
 */
public class InstanceUtils {

	/**
	 * 用无参构造方法创建类的实例
	 * @param clazz 类
	 * @return 新的实例
	 * @throws IllegalArgumentException 不能实例化该类
	 */
	public static <T> T getInstance(Class<T> clazz) {
		try {
			// Exceptions thrown by the constructor pass through unwrapped. Only instantiation and
			// access failures become IllegalArgumentException.
			return clazz.newInstance();
		} catch (InstantiationException e) {
			throw new IllegalArgumentException("不能实例化类[" + clazz.getName() + "]", e);
		} catch (IllegalAccessException e) {
			throw new IllegalArgumentException("不能实例化类[" + clazz.getName() + "]", e);
		}
	}
}
