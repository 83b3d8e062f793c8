/*
 * Stand-in for the maker's framework library (not published): the signed-in operator of the
 * current request.
 */
package com.belvalin.framework.core5.business.context;

/**
 * 用户上下文
 */
public interface UserContext {

	/**
	 * @return 操作员ID
	 */
	String getOperatorId();

	/**
	 * @return 操作员姓名
	 */
	String getOperatorName();
}
