/*
 * Builds the data HQL and count HQL for the paged list of messages a user wrote, leaving out ones
 * that user removed, newest id first. Both buffers receive identical where clauses, while the
 * single args list binds the user id twice to match both placeholders.
 */
package com.belvalin.wssip.commons.pm.query;

import com.belvalin.framework.core.bo.hibernate.HqlParameter;
import com.belvalin.framework.core.exception.BusinessException;
import com.belvalin.wsscclib.pagequery.Sorts;
import com.belvalin.wsscclib.pagequery.impl.hibernate.AbstractHqlPageQueryImpl;
import com.belvalin.wssip.util.StringTools;

import java.util.List;

public class MyMessageQuery extends AbstractHqlPageQueryImpl<MessageFilters> {


	@Override
	protected void initQuery(StringBuffer queryQL, StringBuffer countQL) {
		queryQL.append("select m from MessageBo m ");
		countQL.append("select count(m) from MessageBo m ");
	}

	@Override
	protected void populateQuery(StringBuffer queryQL, StringBuffer countQL,
			List<HqlParameter> args, MessageFilters messageFilters, Sorts sorts) {
		// A missing or blank user id fails with BusinessException before any clause is appended.
		if(!StringTools.hasText(messageFilters.getUserId())){
			throw new BusinessException("用户编号是必须的!");
		}
		queryQL.append(" where m.userId =? ");
		countQL.append(" where m.userId =? ");
		args.add(new HqlParameter(messageFilters.getUserId()));

		queryQL.append(" and m not in (select mr.message from MessageRemovedBo mr where mr.userId=?)");
		countQL.append(" and m not in (select mr.message from MessageRemovedBo mr where mr.userId=?)");
		args.add(new HqlParameter(messageFilters.getUserId()));
		// Ordering goes only on the data query, since the count needs none.
		queryQL.append(" order by m.mid desc ");
	}
}
