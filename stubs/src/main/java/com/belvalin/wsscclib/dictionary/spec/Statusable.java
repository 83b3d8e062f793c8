/*
 * Stand-in for the maker's dictionary library (not published): a dictionary entry that is valid or not.
 */
package com.belvalin.wsscclib.dictionary.spec;

/**
 * 有有效状态的字典信息
 */
public interface Statusable {

	/**
	 * @return 是否有效
	 */
	boolean isValid();
}
