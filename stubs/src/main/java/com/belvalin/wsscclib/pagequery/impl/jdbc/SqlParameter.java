/*
 * Stand-in for the maker's page-query library wsscclib (not published): one bound value of a
 * SQL statement with its java.sql.Types type. Written from the project's callers.
 */
package com.belvalin.wsscclib.pagequery.impl.jdbc;

import java.io.Serializable;

/**
 * SQL参数
 */
public class SqlParameter implements Serializable {

	private static final long serialVersionUID = 1L;

	private final int sqlType;

	private final Object value;

	/**
	 * @param sqlType java.sql.Types中的类型
	 * @param value 参数值
	 */
	public SqlParameter(int sqlType, Object value) {
		this.sqlType = sqlType;
		this.value = value;
	}

	public int getSqlType() {
		return sqlType;
	}

	public Object getValue() {
		return value;
	}
}
