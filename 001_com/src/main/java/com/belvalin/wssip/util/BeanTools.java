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
		BeanUtils.copyProperties(source, target);
	}
}
