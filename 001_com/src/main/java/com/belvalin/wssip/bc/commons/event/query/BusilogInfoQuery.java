/*
 * Paged JDBC query whose filter type and row type are both BusilogInfoQueryDTO. mapRow fills that
 * DTO with RowMapperUtils.invoke, not the invoke2 used by Ae06AndAe02Query. The two query-building
 * hooks add no SQL text of their own.
 */
package com.belvalin.wssip.bc.commons.event.query;

import com.belvalin.wsscclib.pagequery.Sorts;
import com.belvalin.wsscclib.pagequery.impl.jdbc.AbstractSpringJdbcPageQueryImpl;
import com.belvalin.wsscclib.pagequery.impl.jdbc.ResultSetWrapper;
import com.belvalin.wsscclib.pagequery.impl.jdbc.SqlParameter;
import com.belvalin.wssip.commons.dao.RowMapperUtils;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

public class BusilogInfoQuery extends
		AbstractSpringJdbcPageQueryImpl<BusilogInfoQueryDTO> {

	@Override
	protected Object mapRow(ResultSet rs, ResultSetWrapper rsw)
			throws SQLException {
		BusilogInfoQueryDTO result = new BusilogInfoQueryDTO();
		RowMapperUtils.invoke(result, rs);
		return result;
	}

	/**
	 * Appends nothing to either buffer, so the query and count text get no content from this
	 * class.
	 */
	@Override
	protected void initQuery(StringBuffer queryQL, StringBuffer countQL) {

	}

	/**
	 * Adds no clause or parameter, so no field of the filter object affects the query.
	 */
	@Override
	protected void populateQuery(StringBuffer queryQL, StringBuffer countQL,
			List<SqlParameter> args, BusilogInfoQueryDTO filters, Sorts sorts) {

	}

}
