/*
 * Stand-in for the maker's dictionary library (not published): anything with a code and a name.
 */
package com.belvalin.wsscclib.dictionary.spec;

/**
 * 代码-名称
 */
public interface CodeName {

	/**
	 * @return 代码
	 */
	String getCode();

	/**
	 * @return 名称
	 */
	String getName();
}
