/*
 * Paging entry points that pass SQL queries to CommonJdbcDaoUtils and HQL queries to
 * CommonHibernateDaoUtils unchanged, and each fills the given Page. The methods that take no count
 * query let the target class derive one, so both facades' DAOs must already be set before these
 * are called.
 */
package com.belvalin.wssip.commons.dao;

import com.belvalin.framework.core.bo.Page;

public class CommonPagedQueryUtils {
	
	/**
	 * jdbc分页查询
	 */
	public static void findBySql(Page page, String sql, Class<?> clazz,Object... objects) {
		CommonJdbcDaoUtils.findBySql(page, sql, clazz, objects);
	}
	
	/**
	 * jdbc分页查询
	 */
	public static void findBySqlAndCountSql(Page page, String sql, String countSql, Class<?> clazz,
			Object... objects) {
		CommonJdbcDaoUtils.findBySqlAndCountSql(page, sql, countSql, clazz, objects);
	}
	
	/**
	 * Hibernate分页查询
	 * @param page
	 * @param hql
	 * @param countHql
	 * @param objects
	 */
	public static void findByHqlAndCountHql(Page page, String hql,String countHql, Object... objects) {
		CommonHibernateDaoUtils.findByHqlAndCountHql(page, hql, countHql, objects);
	}
	
	/**
	 * Hibernate分页查询
	 * @param page
	 * @param hql
	 * @param objects
	 */
	public static void findByHql(Page page, String hql, Object... objects) {
		CommonHibernateDaoUtils.findByHql(page, hql, objects);
	}
}
