package com.belvalin.wssip.bc.commons.event.query;

import com.belvalin.framework.core.bo.hibernate.HqlParameter;
import com.belvalin.wsscclib.pagequery.Sorts;
import com.belvalin.wsscclib.pagequery.impl.hibernate.AbstractHqlPageQueryImpl;
import com.belvalin.wssip.util.DateTools;

import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Builds an HQL page query over the Ae02 entity from a BusilogQueryDTO. initQuery writes only the
 * row query and leaves countQL untouched. populateQuery appends one optional condition per set
 * filter, each followed at once by its parameter so the "?" order matches. It finishes with an
 * ordering, filling in a default when the caller gave none.
 */
public class BusilogQuery extends AbstractHqlPageQueryImpl<BusilogQueryDTO> {

	@Override
	protected void initQuery(StringBuffer queryQL, StringBuffer countQL) {
		// The constant "1=1" lets every optional condition below begin with "and", whichever of
		// them are present.
		queryQL.append("from Ae02 ae02 where 1=1 ");
	}

	@Override
	protected void populateQuery(StringBuffer queryQL, StringBuffer countQL,
			List<HqlParameter> args, BusilogQueryDTO filters, Sorts sorts) {
		// isNotEmpty only rejects null and "", so a whitespace-only value still adds a condition
		// and is bound as given.
		if (StringUtils.isNotEmpty(filters.getAaa121())) {
			queryQL.append(" and ae02.aaa121=?");
			args.add(new HqlParameter(filters.getAaa121()));
		}
		if (StringUtils.isNotEmpty(filters.getAae011())) {
			queryQL.append(" and ae02.aae011 = ?");
			args.add(new HqlParameter(filters.getAae011()));
		}
		if (StringUtils.isNotEmpty(filters.getAae016())) {
			queryQL.append(" and ae02.aae016 = ?");
			args.add(new HqlParameter(filters.getAae016()));
		}
		if (StringUtils.isNotEmpty(filters.getAae014())) {
			queryQL.append(" and ae02.aae014 = ?");
			args.add(new HqlParameter(filters.getAae014()));
		}
		// Each date bound is optional on its own. The start uses >= and the end uses <, so a
		// filter can be open at either end.
		if (filters.getAae036_start() != null) {
			queryQL.append(" and ae02.aae036>=?");
			args.add(new HqlParameter(filters.getAae036_start()));
		}
		if (filters.getAae036_end() != null) {
			queryQL.append(" and ae02.aae036<?");
			// The end date is passed through wrapDate with "D+1" before the strict < comparison.
			args.add(new HqlParameter(DateTools.wrapDate(
					filters.getAae036_end(), "D+1")));
		}
		if (filters.getAae015_start() != null) {
			queryQL.append(" and ae02.aae015>=?");
			args.add(new HqlParameter(filters.getAae015_start()));
		}
		if (filters.getAae015_end() != null) {
			queryQL.append(" and ae02.aae015<?");
			args.add(new HqlParameter(DateTools.wrapDate(
					filters.getAae015_end(), "D+1")));
		}

		// sorts is dereferenced without a null check here, unlike in Ae06AndAe02Query. With no
		// sort given, ordering falls back to ae02.aaz002.
		if (!sorts.hasSort()) {
			sorts.add("ae02.aaz002", true);
		}
		// The prefix is null because the sort field names already carry the "ae02." alias.
		queryQL.append(sorts.toOrderString(null));
	}
}
