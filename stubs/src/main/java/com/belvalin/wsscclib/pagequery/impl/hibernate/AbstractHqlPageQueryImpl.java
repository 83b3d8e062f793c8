/*
 * Stand-in for the maker's page-query library wsscclib (not published): a page query that runs
 * the HQL built by its subclass through Hibernate, one page of entities and the count.
 * Written from the project's callers.
 */
package com.belvalin.wsscclib.pagequery.impl.hibernate;

import com.belvalin.framework.core.bo.Page;
import com.belvalin.framework.core.bo.hibernate.HqlParameter;
import com.belvalin.wsscclib.pagequery.Filters;
import com.belvalin.wsscclib.pagequery.PageQuery;
import com.belvalin.wsscclib.pagequery.Sorts;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * 基于HQL的分页查询基类：子类拼HQL和参数，本类分页查询并统计总数
 *
 * @param <F> 查询条件类型
 */
public abstract class AbstractHqlPageQueryImpl<F extends Filters> extends HibernateDaoSupport
		implements PageQuery<F> {

	/**
	 * 初始化查询语句和统计语句
	 */
	protected abstract void initQuery(StringBuffer queryQL, StringBuffer countQL);

	/**
	 * 按查询条件和排序拼接查询语句、统计语句（为空时由查询语句统计）和参数
	 */
	protected abstract void populateQuery(StringBuffer queryQL, StringBuffer countQL,
			List<HqlParameter> args, F filters, Sorts sorts);

	/**
	 * 查询一页：从第start行起取pageSize行（pageSize<=0时取全部）；page的总数为-1时统计总数
	 */
	public void query(Page page, F filters, Sorts sorts) {
		StringBuffer queryQL = new StringBuffer();
		StringBuffer countQL = new StringBuffer();
		List<HqlParameter> args = new ArrayList<HqlParameter>();
		initQuery(queryQL, countQL);
		populateQuery(queryQL, countQL, args, filters, sorts);

		String hql = queryQL.toString();
		if (logger.isDebugEnabled()) {
			logger.debug(hql);
		}
		queryPage(getHibernateTemplate(), page, hql,
				countQL.length() > 0 ? countQL.toString() : toCountHql(hql), args);
	}

	/**
	 * 用HQL查询一页：从page的第start行起取pageSize行（pageSize<=0时取全部），
	 * page的总数小于0时用统计语句统计总数；两个语句的位置参数相同
	 */
	@SuppressWarnings("unchecked")
	public static void queryPage(HibernateTemplate template, final Page page, final String hql,
			final String countHql, final List<HqlParameter> args) {
		List<Object> result = (List<Object>) template.execute(new HibernateCallback() {
			public Object doInHibernate(Session session) throws HibernateException, SQLException {
				Query query = createQuery(session, hql, args);
				query.setFirstResult(page.getStart() >= 1 ? page.getStart() - 1 : 0);
				if (page.getPageSize() > 0) {
					query.setMaxResults(page.getPageSize());
				}
				return query.list();
			}
		});
		page.setResult(result);
		page.setCurrentPageSize(result.size());

		if (page.getTotalSize() < 0) {
			Number total = (Number) template.execute(new HibernateCallback() {
				public Object doInHibernate(Session session) throws HibernateException, SQLException {
					return createQuery(session, countHql, args).uniqueResult();
				}
			});
			page.setTotalSize(total == null ? 0 : total.intValue());
		}
	}

	private static Query createQuery(Session session, String hql, List<HqlParameter> args) {
		Query query = session.createQuery(hql);
		for (int i = 0; i < args.size(); i++) {
			query.setParameter(i, args.get(i).getValue());
		}
		return query;
	}

	/**
	 * 由查询语句得到统计语句：去掉select子句和order by子句，前面加select count(*)
	 */
	private static String toCountHql(String hql) {
		String ql = hql;
		int orderPos = ql.toLowerCase().indexOf(" order by ");
		if (orderPos != -1) {
			ql = ql.substring(0, orderPos);
		}
		int fromPos = ql.toLowerCase().indexOf("from ");
		return "select count(*) " + ql.substring(fromPos);
	}
}
