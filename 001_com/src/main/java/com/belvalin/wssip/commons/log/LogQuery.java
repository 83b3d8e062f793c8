/*
 * Builds the HQL for a paged query over UapLog rows that belong to one user, with optional
 * conditions on type and on an open-time range, plus an ordering. Each condition appends its ?
 * placeholder together with its HqlParameter, so the parameter list stays in the same order as the
 * placeholders.
 */
package com.belvalin.wssip.commons.log;

import com.belvalin.framework.core.bo.hibernate.HqlParameter;
import com.belvalin.framework.core.exception.BusinessException;
import com.belvalin.wsscclib.pagequery.Sorts;
import com.belvalin.wsscclib.pagequery.impl.hibernate.AbstractHqlPageQueryImpl;

import java.util.List;

public class LogQuery extends AbstractHqlPageQueryImpl<LogQueryDTO>{

	@Override
	protected void initQuery(StringBuffer queryQL, StringBuffer countQL) {
		queryQL.append("from UapLog log ");
	}

	@Override
	protected void populateQuery(StringBuffer queryQL, StringBuffer countQL,
			List<HqlParameter> args, LogQueryDTO filters, Sorts sorts) {
		// If there is no user id, the query is refused with a BusinessException rather than run
		// without a user condition.
		if (filters.getUserid()==null) {
            throw new BusinessException("请先登录!");
        }
		queryQL.append(" where log.userid=?");
		args.add(new HqlParameter(filters.getUserid()));
		
		if(filters.getType()!=null){
			queryQL.append(" and log.logType=?");
			args.add(new HqlParameter(filters.getType()));
		}
		
		if(filters.getTime1()!=null){
			queryQL.append(" and log.openTime>=?");
			args.add(new HqlParameter(filters.getTime1()));
		}
		
		if(filters.getTime2()!=null){
			queryQL.append(" and log.openTime<=?");
			args.add(new HqlParameter(filters.getTime2()));
		}
		
		if(sorts!=null){
			queryQL.append(sorts.toOrderString("log."));
		}
	}

}
