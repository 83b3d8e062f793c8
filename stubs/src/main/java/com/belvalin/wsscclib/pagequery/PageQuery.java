/*
 * Stand-in for the maker's page-query library wsscclib (not published): a query that fills
 * one page (rows, total) from its conditions and sorts. Written from the project's callers.
 */
package com.belvalin.wsscclib.pagequery;

import com.belvalin.framework.core.bo.Page;

/**
 * 分页查询组件
 *
 * @param <F> 查询条件类型
 */
public interface PageQuery<F extends Filters> {

	/**
	 * 按查询条件和排序查询一页数据，结果、本页条数和总数（总数为-1时才统计）写回page
	 *
	 * @param page 分页对象，start从1开始
	 * @param filters 查询条件
	 * @param sorts 排序，可为null
	 */
	void query(Page page, F filters, Sorts sorts);
}
