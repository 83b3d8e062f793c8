/*
 * Stand-in for the maker's dictionary library (not published): a filter that adjusts the given context.
 */
package com.belvalin.wsscclib.dictionary.spec;

/**
 * 静态过滤器
 *
 * @param <T> 上下文类型
 */
public interface StaticFilter<T> {

	/**
	 * 过滤
	 *
	 * @param context 上下文
	 */
	void filter(T context);
}
