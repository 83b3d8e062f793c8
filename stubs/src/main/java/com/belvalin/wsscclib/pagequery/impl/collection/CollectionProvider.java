/*
 * Stand-in for the maker's page-query library wsscclib (not published): the source of the whole
 * collection that a CollectionPageQueryImpl pages. Written from the project's callers (BusinessActionProvider).
 */
package com.belvalin.wsscclib.pagequery.impl.collection;

import com.belvalin.wsscclib.pagequery.Filters;
import com.belvalin.wsscclib.pagequery.Sorts;

import java.util.List;

/**
 * 集合分页查询的数据提供者
 *
 * @param <F> 查询条件类型
 */
public interface CollectionProvider<F extends Filters> {

	/**
	 * 按查询条件取出全部数据
	 * 
	 * @param filters 查询条件
	 * @param sorts 排序，可为null
	 * @return 全部数据
	 */
	List<?> query(F filters, Sorts sorts);
}
