/*
 * Static facade over one shared CommonJdbcDao for SQL queries, paging, deletes and updates, and
 * also a Spring ApplicationContextAware bean. The constructor stores the DAO and
 * setApplicationContext stores the context, both in static fields. The paging methods need that
 * context, because they fetch the dialect bean through getDialect. findBySql builds its count
 * query by wrapping the SQL as a subquery.
 */
package com.belvalin.wssip.commons.dao;

import com.belvalin.framework.core.bo.Page;
import com.belvalin.wssip.commons.dao.exception.CommonJdbcDaoException;

import java.util.Date;
import java.util.List;

import org.hibernate.dialect.Dialect;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class CommonJdbcDaoUtils implements ApplicationContextAware{
	private static ApplicationContext context;
	private static Dialect dialect;
	private static CommonJdbcDao commonJdbcDAO;

	public CommonJdbcDaoUtils(CommonJdbcDao commonJdbcDAO) {
		CommonJdbcDaoUtils.commonJdbcDAO = commonJdbcDAO;
	}
	
	public static <R> List<R> query(String sql, Class<R> clazz, Object... arguments) {
		return getCommonJdbcDAO().query(sql, clazz, arguments);
	}
	
	public static <R> List<R> query2(String sql, Class<R> clazz, Object... arguments) {
		return getCommonJdbcDAO().query2(sql, clazz, arguments);
	}
	
	public static <R> R get(String sql , Class<R> clazz, Object... arguments) {
		try {
			// The exception is printed and then rethrown unchanged, so callers still receive it.
			return getCommonJdbcDAO().get(sql, clazz, arguments);
		} catch (CommonJdbcDaoException e) {
			e.printStackTrace();
			throw e;
		}
	}
	
	//通过query2查询，结果多于一条时抛出异常
	public static <R> R get2(String sql , Class<R> clazz, Object... arguments) {
		// Zero rows give null and exactly one row is returned. More rows raise a
		// CommonJdbcDaoException, which the catch below also prints before rethrowing it.
		try {
			List<R> dtos = query2(sql, clazz, arguments);
			if(dtos.size() == 0) return null;
			if(dtos.size() > 1) throw new CommonJdbcDaoException("返回的记录数为大于1，如果只想获取第一条记录，请使用getFirst");
			return dtos.get(0);
			
		} catch (CommonJdbcDaoException e) {
			e.printStackTrace();
			throw e;
		}
	}
	
	
	
	public static <R> R getFirst(String sql, Class<R> clazz,
			Object... arguments) {
		return getCommonJdbcDAO().getFirst(sql, clazz, arguments);
	}
	
	public static <R> R queryObject(String sql, Class<R> clazz, Object... arguments) {
		return getCommonJdbcDAO().queryObject(sql, clazz, arguments);
	}
	
	/**
	 * 分页查询
	 */
	public static void findBySqlAndCountSql(Page page, String sql, String countSql, Class clazz,Object... objects) {
		getCommonJdbcDAO().findBySql(page, sql, countSql, clazz, getDialect(), objects);
	}
	
	/**
	 * 获取系统时间
	 * @return
	 */
	public static Date getSystemDate() {
		// Uses Oracle's sysdate-from-dual form, so it relies on an Oracle-compatible database.
		return getCommonJdbcDAO().queryObject("select sysdate from dual",Date.class);
	}
	
	/**
	 * 分页查询
	 */
	public static void findBySql(Page page, String sql, Class clazz,Object... objects) {
		String countSql = toCountQL(sql);
		findBySqlAndCountSql(page, sql, countSql, clazz, objects);
	}
	
	/**
	 *  删除操作
	 */
	public static void deleteBySql(String sql, String... params) {
		commonJdbcDAO.delete(sql, params);
	}
	
	public static CommonJdbcDao getCommonJdbcDAO() {
		return commonJdbcDAO;
	}

	public static void setCommonJdbcDAO(CommonJdbcDao commonJdbcDAO) {
		CommonJdbcDaoUtils.commonJdbcDAO = commonJdbcDAO;
	}
	
	public synchronized static Dialect getDialect() {
		// Looked up once from the "defaultDialect" bean and then cached. The synchronized method
		// keeps concurrent first calls from racing on the assignment, and setApplicationContext
		// must already have run.
		if(dialect == null) {
			dialect = (Dialect) context.getBean("defaultDialect");
		}
		return dialect;
	}

	@Override
	public void setApplicationContext(ApplicationContext applicationContext)
			throws BeansException {
		context = applicationContext;
	}
	
	/**
	 * Cuts the SQL at the first lower-case "order by" and wraps the rest as a subquery. Example:
	 * "select a from t order by a" becomes "select count('1') from (select a from t )".
	 */
	private static String toCountQL(String ql) {
		StringBuffer result = new StringBuffer();
		int pos = ql.indexOf("order by");
		if(pos != -1) ql =  ql.substring(0, pos);
		result.append("select count('1') from (").append(ql).append(")");
		return result.toString();
	}

	public static void update(String sql, String... params) {
		commonJdbcDAO.update(sql, params);
	}

	public static void close() {
		commonJdbcDAO.close();
	}
}
