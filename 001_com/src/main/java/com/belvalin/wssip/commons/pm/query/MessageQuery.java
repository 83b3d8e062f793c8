/*
 * Builds the HQL for a paged list of messages visible to one user, optionally narrowed by message
 * type. initQuery writes only the select clause and leaves countQL empty. populateQuery then
 * appends either a receiver join (private messages) or a neutral where clause, excludes messages
 * the user removed, adds the type filter and orders by newest id. The user id is bound once or
 * twice, in the order its placeholders appear.
 */
package com.belvalin.wssip.commons.pm.query;

import com.belvalin.framework.core.bo.hibernate.HqlParameter;
import com.belvalin.wsscclib.pagequery.Sorts;
import com.belvalin.wsscclib.pagequery.impl.hibernate.AbstractHqlPageQueryImpl;
import com.belvalin.wssip.commons.pm.model.bo.MessageType;

import java.util.List;

public class MessageQuery extends AbstractHqlPageQueryImpl<MessageFilters> {

	@Override
	protected void initQuery(StringBuffer queryQL, StringBuffer countQL) {
		queryQL.append("select m from MessageBo m ");
	}

	/**
	 * select * from PM_MESSAGE where MID not in(select MESSAGE_ID from
	 * PM_MESSAGE_REMOVED where USER_ID='123')
	 */
	@Override
	protected void populateQuery(StringBuffer queryQL, StringBuffer countQL,
			List<HqlParameter> args, MessageFilters messageFilters, Sorts sorts) {
		// Private messages join the receivers of the same thread and keep only those written by
		// someone else, so this placeholder is bound before the removed-subquery one.
		if (messageFilters.getType() == MessageType.PRIVATE) {
			queryQL
					.append(" ,MessageReceiveBo r where m.thread =r.thread and r.userId=? and r.userId <> m.userId");
			args.add(new HqlParameter(messageFilters.getUserId()));
		} else {
			// 1=1 lets every later clause start with "and".
			queryQL.append(" where 1=1 ");
		}
		//如果已经删除，这不要出现在列表中
		queryQL
				.append(" and m not in (select mr.message from MessageRemovedBo mr where mr.userId=?)");
		args.add(new HqlParameter(messageFilters.getUserId()));
		// A null type lists messages of all types.
		if (messageFilters.getType() != null) {
			queryQL.append(" and m.type=? ");
			args.add(new HqlParameter(messageFilters.getType()));
		}
		queryQL.append(" order by m.mid desc");
	}
}
