/*
 * Stand-in for the maker's page-query library wsscclib (not published): the sort order that a
 * PageQuery receives, the framework's Sorts with a one-property creator. Written from the callers.
 */
package com.belvalin.wsscclib.pagequery;

/**
 * 分页查询的排序条件
 */
public class Sorts extends com.belvalin.framework.core.bo.Sorts {

	private static final long serialVersionUID = 1L;

	/**
	 * 按一个属性创建排序
	 *
	 * @param property 属性
	 * @param direction "asc" 或 "desc"
	 * @return 排序
	 */
	public static Sorts create(String property, String direction) {
		Sorts sorts = new Sorts();
		sorts.add(property, isAscending(direction));
		return sorts;
	}
}
