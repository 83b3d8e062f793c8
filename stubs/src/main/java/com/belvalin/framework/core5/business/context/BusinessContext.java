/*
 * Stand-in for the maker's framework library (not published): the business context of the
 * current request (user context, environment and named values).
 */
package com.belvalin.framework.core5.business.context;

/**
 * 业务上下文
 */
public interface BusinessContext {

	/**
	 * 取上下文中的值
	 *
	 * @param key 名称
	 * @return 值
	 */
	Object get(String key);

	/**
	 * 存放上下文中的值
	 *
	 * @param key 名称
	 * @param value 值
	 */
	void put(String key, Object value);

	/**
	 * @return 用户上下文
	 */
	UserContext getUserContext();

	/**
	 * @return 环境上下文
	 */
	Environment getEnvironment();
}
