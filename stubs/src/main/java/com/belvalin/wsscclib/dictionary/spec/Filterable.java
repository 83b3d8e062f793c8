/*
 * Stand-in for the maker's dictionary library (not published): a dictionary entry that holds a filter value (e.g. location and validity range).
 */
package com.belvalin.wsscclib.dictionary.spec;

/**
 * 可过滤的字典信息
 *
 * @param <F> 过滤条件类型
 */
public interface Filterable<F> {

	/**
	 * @return 过滤条件
	 */
	F getFilter();
}
