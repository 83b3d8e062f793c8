/*
 * Runs one configured SQL statement as a paged query and maps each row into a new instance of the
 * configured type. populateQuery appends the SQL and, only when it has text, the count SQL. It
 * then binds the filter's query text as a VARCHAR once for each placeholder. initQuery adds
 * nothing, so the configured SQL is the whole statement.
 */
package com.belvalin.wssip.commons.ac.query;

import com.belvalin.wsscclib.pagequery.Sorts;
import com.belvalin.wsscclib.pagequery.impl.jdbc.AbstractSpringJdbcPageQueryImpl;
import com.belvalin.wsscclib.pagequery.impl.jdbc.ResultSetWrapper;
import com.belvalin.wsscclib.pagequery.impl.jdbc.SqlParameter;
import com.belvalin.wssip.commons.dao.RowMapperUtils;
import com.belvalin.wssip.util.InstanceUtils;
import com.belvalin.wssip.util.StringTools;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.List;

public class JdbcCompleteQuery extends
		AbstractSpringJdbcPageQueryImpl<JdbcCompleteQueryFilters>{
	private Class<?> type;
	private String sql;
	private String countSql;
	private int paramsCount=-1;

	@Override
	protected Object mapRow(ResultSet rs, ResultSetWrapper rsw)
			throws SQLException {
		Object dto = InstanceUtils.getInstance(type);
		RowMapperUtils.invoke(dto, rs);
		return dto;
	}
	
	@Override
	protected void initQuery(StringBuffer queryQL, StringBuffer countQL) {
	}
	
	@Override
	protected void populateQuery(StringBuffer queryQL, StringBuffer countQL,
			List<SqlParameter> args, JdbcCompleteQueryFilters filters,Sorts sorts) {
		queryQL.append(sql);
		if(StringTools.hasText(countSql)){
			countQL.append(countSql);
		}
		// -1 means the placeholder count is still unknown; the "?" marks are counted on the first
		// call and the result is cached for later calls unless setParamsCount supplied it.
		if(paramsCount==-1){
			paramsCount=StringTools.count(sql, "?");
		}
		for(int i=0;i<paramsCount;i++){
			// Every placeholder gets the same query text, bound unchanged with no wildcard added;
			// for example, two "?" marks give two identical arguments.
			args.add(new SqlParameter(Types.VARCHAR, filters.getQuery()));
		}
		 
	}

	public Class<?> getType() {
		return type;
	}

	public void setType(Class<?> type) {
		this.type = type;
	}

	public void setSql(String sql) {
		this.sql = sql;
	}

	public void setCountSql(String countSql) {
		this.countSql = countSql;
	}

	public void setParamsCount(int paramsCount) {
		this.paramsCount = paramsCount;
	}
}
