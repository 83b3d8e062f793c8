/*
 * Stand-in for the maker's framework library (not published): finding, selecting and collecting
 * elements of a collection, over Apache Commons Collections and BeanUtils. Written from the
 * project's callers (the base class of com.belvalin.wssip.util.CollectionTools).
 */
package com.belvalin.framework.util;

import java.util.Collection;

import org.apache.commons.beanutils.BeanPropertyValueEqualsPredicate;
import org.apache.commons.collections.Predicate;
import org.apache.commons.collections.Transformer;

/**
 * 集合工具类
 */
public class CollectionUtils {

	/**
	 * 找出集合中第一个属性值等于给定值的元素
	 * @param collection 数据集
	 * @param property 属性名，允许用多级属性
	 * @param value 要比较的值
	 * @return 第一个相等的元素，没有时为null
	 */
	public static Object find(Collection collection, String property, Object value) {
		return org.apache.commons.collections.CollectionUtils.find(collection,
				new BeanPropertyValueEqualsPredicate(property, value, true));
	}

	/**
	 * 将数据集中满足条件的元素放入目标集
	 * @param collection 数据集
	 * @param predicate 条件
	 * @param dest 目标集
	 */
	public static void select(Collection collection, Predicate predicate, Collection dest) {
		org.apache.commons.collections.CollectionUtils.select(collection, predicate, dest);
	}

	/**
	 * 将数据集中的每个元素转换后放入新的集合
	 * @param collection 数据集
	 * @param transformer 转换
	 * @return 转换后的集合
	 */
	public static Collection collect(Collection collection, Transformer transformer) {
		return org.apache.commons.collections.CollectionUtils.collect(collection, transformer);
	}
}
