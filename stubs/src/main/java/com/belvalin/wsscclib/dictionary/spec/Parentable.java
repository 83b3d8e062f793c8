/*
 * Stand-in for the maker's dictionary library (not published): a dictionary entry with a parent entry.
 */
package com.belvalin.wsscclib.dictionary.spec;

/**
 * 有上级的字典信息
 *
 * @param <T> 上级类型
 */
public interface Parentable<T> {

	/**
	 * @return 上级
	 */
	T getParent();
}
