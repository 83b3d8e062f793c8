/*
 * Stand-in for the maker's page-query library wsscclib (not published): the wrapper of the
 * result set that a JDBC page query hands to its row mapping. Written from the project's callers.
 */
package com.belvalin.wsscclib.pagequery.impl.jdbc;

import java.sql.ResultSet;

/**
 * 结果集包装
 */
public class ResultSetWrapper {

	private final ResultSet resultSet;

	public ResultSetWrapper(ResultSet resultSet) {
		this.resultSet = resultSet;
	}

	/**
	 * @return 被包装的结果集
	 */
	public ResultSet getResultSet() {
		return resultSet;
	}
}
