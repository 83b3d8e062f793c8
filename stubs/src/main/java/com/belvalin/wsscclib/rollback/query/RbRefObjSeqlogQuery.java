/*
 * Stand-in for the maker's rollback library wsscclib (not published): the clue query of one object
 * type. It queries the clue table (RB_SEQUENCELOG) through Hibernate with the conditions of the filters,
 * one page and the count. Written from the project's callers (RbSeqlogQueryAction,
 * RbRefObjSeqlogQueryInfoFactoryImpl). Only the object type and its name are readable properties,
 * since the query info is sent to the browser as JSON.
 */
package com.belvalin.wsscclib.rollback.query;

import com.belvalin.framework.core.bo.Page;
import com.belvalin.framework.core.bo.hibernate.HqlParameter;
import com.belvalin.wsscclib.pagequery.PageQuery;
import com.belvalin.wsscclib.pagequery.Sorts;
import com.belvalin.wsscclib.pagequery.impl.hibernate.AbstractHqlPageQueryImpl;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.hibernate.SessionFactory;
import org.springframework.orm.hibernate3.HibernateTemplate;

/**
 * 与对象类型相关的线索日志查询组件
 */
public class RbRefObjSeqlogQuery implements PageQuery<RbSeqlogQueryFilters> {

	/** 对象类型 */
	private String objectType;

	/** 对象类型名称 */
	private String objectTypeName;

	private HibernateTemplate hibernateTemplate;

	public String getObjectType() {
		return objectType;
	}

	public void setObjectType(String objectType) {
		this.objectType = objectType;
	}

	public String getObjectTypeName() {
		return objectTypeName;
	}

	public void setObjectTypeName(String objectTypeName) {
		this.objectTypeName = objectTypeName;
	}

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.hibernateTemplate = new HibernateTemplate(sessionFactory);
	}

	/**
	 * 查询本对象类型的线索日志：按实体对象、业务行为、经办人过滤（条件为空时不过滤），
	 * 默认按经办时间倒序；page的总数为-1时统计总数
	 */
	public void query(Page page, RbSeqlogQueryFilters filters, Sorts sorts) {
		StringBuilder where = new StringBuilder(" from RbSequenceLog l where l.objectType = ?");
		List<HqlParameter> args = new ArrayList<HqlParameter>();
		args.add(new HqlParameter(objectType));
		if (filters != null) {
			addCondition(where, args, "l.objectId", filters.getObjectId());
			addCondition(where, args, "l.businessActionCode", filters.getBusinessActionCode());
			addCondition(where, args, "l.operatorId", filters.getOperatorId());
		}
		String order = sorts != null && sorts.hasSort() ? sorts.toOrderString("l.")
				: " order by l.operateTime desc, l.seqlogId desc";
		AbstractHqlPageQueryImpl.queryPage(hibernateTemplate, page, "select l" + where + order,
				"select count(*)" + where, args);
	}

	private static void addCondition(StringBuilder where, List<HqlParameter> args, String property,
			String value) {
		if (StringUtils.isNotEmpty(value)) {
			where.append(" and ").append(property).append(" = ?");
			args.add(new HqlParameter(value));
		}
	}
}
