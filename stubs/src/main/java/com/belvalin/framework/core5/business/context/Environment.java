/*
 * Stand-in for the maker's framework library (not published): the client environment of the
 * current request.
 */
package com.belvalin.framework.core5.business.context;

import java.util.Date;

/**
 * 环境上下文
 */
public interface Environment {

	/**
	 * @return 客户端IP地址
	 */
	String getIpAddress();

	/**
	 * @return 客户端MAC地址
	 */
	String getMacAddress();

	/**
	 * @return 业务类型
	 */
	String getBusinessType();

	/**
	 * @return 业务日期
	 */
	Date getCurrentDate();
}
