/*
 * Extends the library ResultSetWrapper with getters that return Java null for SQL NULL instead of
 * a primitive default. Each getter reads the column from the wrapped ResultSet and then calls
 * wasNull. wasNull refers to the last column read, so the read must come immediately before that
 * check.
 */
package com.belvalin.wssip.commons.dao;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * ResultSetWrapper#使用说明
 * jdbc查询出的列值为null时返回null，而不是基本类型的默认值
 * 例如：resultSetWrapper.getByte("10");
 */
public class ResultSetWrapper extends com.belvalin.wsscclib.pagequery.impl.jdbc.ResultSetWrapper {

	public ResultSetWrapper(ResultSet resultSet) {
		super(resultSet);
	}

	public Byte getByte(String colName) throws SQLException {
		// Example: for a NULL column, getByte returns 0 and wasNull returns true, so null is
		// returned and a stored 0 can still be told apart from NULL.
		byte  value = getResultSet().getByte(colName);
		return getResultSet().wasNull() ? null : value;
	}
	
	public Short getShort(String colName) throws SQLException {
		short  value = getResultSet().getShort(colName);
		return getResultSet().wasNull() ? null : value;
	}
	
	public Integer getInteger(String colName) throws SQLException {
		int  value = getResultSet().getInt(colName);
		return getResultSet().wasNull() ? null : value;
	}
	
	public Long getLong(String colName) throws SQLException {
		long  value = getResultSet().getLong(colName);
		return getResultSet().wasNull() ? null : value;
	}
	
	public Float getFloat(String colName) throws SQLException {
		float  value = getResultSet().getFloat(colName);
		return getResultSet().wasNull() ? null : value;
	}
	
	public Double geDouble(String colName) throws SQLException {
		double  value = getResultSet().getDouble(colName);
		return getResultSet().wasNull() ? null : value;
	}
	
	public Boolean getBoolean(String colName) throws SQLException {
		boolean  value = getResultSet().getBoolean(colName);
		return getResultSet().wasNull() ? null : value;
	}
	
	public BigDecimal getBigDecimal(String colName) throws SQLException {
		// JDBC's getBigDecimal already yields null for SQL NULL, and the wasNull check keeps this
		// getter in line with the primitive ones.
		BigDecimal value = getResultSet().getBigDecimal(colName);
		return getResultSet().wasNull() ? null : value;
	}
	
	public BigDecimal getBigDecimal(int colIndex) throws SQLException {
		BigDecimal value = getResultSet().getBigDecimal(colIndex);
		return getResultSet().wasNull() ? null : value;
	}
	
}
