/*
 * Builds a paged JDBC query that joins ae06 (alias a), ae02 (b) and aa29 (c) and turns each row
 * into an Ae06AndAe02QueryResult. initQuery writes the select list and the count expression with
 * identical FROM and WHERE text. populateQuery then appends the same filter clauses to both, so
 * the count matches the rows listed. Its clauses start with "and", so they rely on the WHERE
 * already written by initQuery. mapRow fills each result object through RowMapperUtils.invoke2.
 */
package com.belvalin.wssip.bc.commons.event.query;

import com.belvalin.wsscclib.pagequery.Sorts;
import com.belvalin.wsscclib.pagequery.impl.jdbc.AbstractSpringJdbcPageQueryImpl;
import com.belvalin.wsscclib.pagequery.impl.jdbc.ResultSetWrapper;
import com.belvalin.wsscclib.pagequery.impl.jdbc.SqlParameter;
import com.belvalin.wssip.commons.dao.RowMapperUtils;
import com.belvalin.wssip.util.DateTools;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.springframework.util.StringUtils;

public class Ae06AndAe02Query extends
		AbstractSpringJdbcPageQueryImpl<Ae06AndAe02QueryDTO> {

	@Override
	protected Object mapRow(ResultSet rs, ResultSetWrapper rsw)
			throws SQLException {
		Ae06AndAe02QueryResult result = new Ae06AndAe02QueryResult();
		RowMapperUtils.invoke2(result, rs);

		return result;
	}

	@Override
	protected void initQuery(StringBuffer queryQL, StringBuffer countQL) {
		queryQL.append("select a.aaz002,a.caz220,c.caa181,c.aaa121,a.aae011,a.cae248,a.aae036,a.cae227,a.cae235,b.cae710,b.aae016,b.aae148,b.cae219 ");
		// The count text repeats this FROM and WHERE exactly, because any difference would make
		// the total disagree with the paged rows.
		queryQL.append(" from ae06 a,ae02 b,aa29 c where a.aaz002=b.aaz002 and b.aaa121=c.aaa121 and a.spname is null ");
		countQL.append("select count('1') ");
		countQL.append(" from ae06 a,ae02 b,aa29 c where a.aaz002=b.aaz002 and b.aaa121=c.aaa121 and a.spname is null ");
	}

	@Override
	protected void populateQuery(StringBuffer queryQL, StringBuffer countQL,
			List<SqlParameter> args, Ae06AndAe02QueryDTO filters, Sorts sorts) {
		// The date range is added on every call with no null check, so both aae036Start and
		// aae036End must be set. Each args.add follows its own placeholder, and that order is what
		// binds values to the "?" marks.
		queryQL.append(" and a.aae036 between ? and ? ");
		countQL.append(" and a.aae036 between ? and ? ");
		args.add(new SqlParameter(filters.getAae036Start()));
		// The end bound is not used as given but passed through DateTools.wrapDate with "D+1".
		// BETWEEN includes both ends.
		args.add(new SqlParameter(DateTools.wrapDate(filters.getAae036End(),
				"D+1")));
		// hasText skips null, empty and whitespace-only values, so no clause or parameter is added
		// for them.
		if (StringUtils.hasText(filters.getAae011())) {
			queryQL.append(" and a.aae011=? ");
			countQL.append(" and a.aae011=? ");
			args.add(new SqlParameter(filters.getAae011()));
		}
		if (StringUtils.hasText(filters.getAaa121())) {
			queryQL.append(" and c.aaa121=? ");
			countQL.append(" and c.aaa121=? ");
			args.add(new SqlParameter(filters.getAaa121()));
		}
		// Sorts may be null here, and then no ORDER BY is written. The "a." prefix ties sort
		// fields to ae06, and only the row query gets an ordering.
		if (sorts != null) {
			queryQL.append(sorts.toOrderString("a."));
		}
	}

}
