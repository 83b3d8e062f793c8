package com.belvalin.wssip.util;

import org.springframework.beans.BeanUtils;

/**
 * bean的工具类
 */
public class BeanTools {

	/**
	 * 将源对象的属性值复制到目标对象的同名属性（类型可赋值的可读写属性）
	 * @param source 源对象
	 * @param target 目标对象
	 */
	public static void copyProperties(Object source, Object target) {
		// Only properties that are readable on source and writable on target with an assignable
		// type are copied; all others on target stay as they were.
		BeanUtils.copyProperties(source, target);
	}

	/**
	 * 创建目标类型的对象，并将源对象的属性值复制到其同名属性
	 * @param source 源对象，为null时返回null
	 * @param targetClass 目标类型（须有无参构造方法）
	 * @return 目标对象
	 */
	public static <T> T copyAs(Object source, Class<T> targetClass) {
		if (source == null) {
			return null;
		}
		// Throws if targetClass cannot be built through a no-arg constructor; nothing is copied
		// before the instance exists.
		T target = BeanUtils.instantiateClass(targetClass);
		copyProperties(source, target);
		return target;
	}
}
