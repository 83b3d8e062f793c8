/*
 * Stand-in for the maker's dictionary library (not published): a dictionary entry with a sort order.
 */
package com.belvalin.wsscclib.dictionary.spec;

/**
 * 有顺序的字典信息
 */
public interface Orderable {

	/**
	 * @return 顺序号
	 */
	long getOrder();
}
