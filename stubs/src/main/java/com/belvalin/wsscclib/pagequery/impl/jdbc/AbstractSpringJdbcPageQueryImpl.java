/*
 * Stand-in for the maker's page-query library wsscclib (not published): a page query that runs
 * the SQL built by its subclass on the Spring data source, one page of rows and the count.
 * Written from the project's callers.
 */
package com.belvalin.wsscclib.pagequery.impl.jdbc;

import com.belvalin.framework.core.bo.Page;
import com.belvalin.wsscclib.pagequery.Filters;
import com.belvalin.wsscclib.pagequery.PageQuery;
import com.belvalin.wsscclib.pagequery.Sorts;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.springframework.jdbc.core.PreparedStatementCreator;
import org.springframework.jdbc.core.ResultSetExtractor;
import org.springframework.jdbc.core.StatementCreatorUtils;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * 基于Spring JDBC的分页查询基类：子类拼SQL和参数、映射行，本类分页查询并统计总数
 *
 * @param <F> 查询条件类型
 */
public abstract class AbstractSpringJdbcPageQueryImpl<F extends Filters> extends JdbcDaoSupport
		implements PageQuery<F> {

	/**
	 * 初始化查询语句和统计语句
	 */
	protected abstract void initQuery(StringBuffer queryQL, StringBuffer countQL);

	/**
	 * 按查询条件和排序拼接查询语句、统计语句（为空时由查询语句统计）和参数
	 */
	protected abstract void populateQuery(StringBuffer queryQL, StringBuffer countQL,
			List<SqlParameter> args, F filters, Sorts sorts);

	/**
	 * 将结果集当前行映射为对象
	 */
	protected abstract Object mapRow(ResultSet rs, ResultSetWrapper rsw) throws SQLException;

	/**
	 * 查询一页：跳过start之前的行，取pageSize行（pageSize<=0时取全部）；page的总数为-1时统计总数
	 */
	public void query(Page page, F filters, Sorts sorts) {
		StringBuffer queryQL = new StringBuffer();
		StringBuffer countQL = new StringBuffer();
		final List<SqlParameter> args = new ArrayList<SqlParameter>();
		initQuery(queryQL, countQL);
		populateQuery(queryQL, countQL, args, filters, sorts);

		final String sql = queryQL.toString();
		final int offset = page.getStart() >= 1 ? page.getStart() - 1 : 0;
		final int pageSize = page.getPageSize();
		if (logger.isDebugEnabled()) {
			logger.debug(sql);
		}
		List<Object> result = getJdbcTemplate().query(new PreparedStatementCreator() {
			public PreparedStatement createPreparedStatement(Connection con) throws SQLException {
				PreparedStatement ps = con.prepareStatement(sql);
				if (pageSize > 0) {
					ps.setMaxRows(offset + pageSize);
				}
				setParameters(ps, args);
				return ps;
			}
		}, new ResultSetExtractor<List<Object>>() {
			public List<Object> extractData(ResultSet rs) throws SQLException {
				List<Object> rows = new ArrayList<Object>();
				ResultSetWrapper rsw = new ResultSetWrapper(rs);
				int index = 0;
				while (rs.next()) {
					if (index++ < offset) {
						continue;
					}
					rows.add(mapRow(rs, rsw));
					if (pageSize > 0 && rows.size() >= pageSize) {
						break;
					}
				}
				return rows;
			}
		});
		page.setResult(result);
		page.setCurrentPageSize(result.size());

		if (page.getTotalSize() < 0) {
			final String countSql = countQL.length() > 0 ? countQL.toString()
					: "select count(*) from (" + sql + ")";
			Number total = getJdbcTemplate().query(new PreparedStatementCreator() {
				public PreparedStatement createPreparedStatement(Connection con) throws SQLException {
					PreparedStatement ps = con.prepareStatement(countSql);
					setParameters(ps, args);
					return ps;
				}
			}, new ResultSetExtractor<Number>() {
				public Number extractData(ResultSet rs) throws SQLException {
					return rs.next() ? (Number) rs.getObject(1) : Integer.valueOf(0);
				}
			});
			page.setTotalSize(total.intValue());
		}
	}

	private static void setParameters(PreparedStatement ps, List<SqlParameter> args)
			throws SQLException {
		for (int i = 0; i < args.size(); i++) {
			SqlParameter arg = args.get(i);
			StatementCreatorUtils.setParameterValue(ps, i + 1, arg.getSqlType(), arg.getValue());
		}
	}
}
