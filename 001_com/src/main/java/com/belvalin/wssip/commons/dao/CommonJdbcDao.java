package com.belvalin.wssip.commons.dao;

import com.belvalin.framework.core.bo.Page;
import com.belvalin.wssip.commons.dao.exception.CommonJdbcDaoException;

import java.util.List;

import org.hibernate.dialect.Dialect;

/**
 * Contract behind CommonJdbcDaoUtils. Only get declares CommonJdbcDaoException; getFirst takes the
 * first row so that several matching rows do not raise an error.
 */
public interface CommonJdbcDao {
	
	<R> R get(String sql , Class<R> clazz, Object... arguments)  throws CommonJdbcDaoException;
	
	/**
	 * getFirst方法是直接拿结果中的第一条，防止抛异常。
	 * @param sql
	 * @param clazz
	 * @param arguments
	 * @return
	 */
	<R> R getFirst(String sql , Class<R> clazz, Object... arguments);

	<R> List<R> query(String sql, Class<R> clazz, Object... arguments);
	
	<R> List<R> query2(String sql, Class<R> clazz, Object... arguments);
	
	<R> R queryObject(String sql, Class<R> clazz, Object... arguments);
	
	Long queryForLong(String sql, Object... arguments);
	/**
	 * 分页查询
	 * @param page
	 * @param sql
	 * @param countSql
	 * @param clazz
	 * @param dialect
	 * @param objects
	 */
	void findBySql(Page page, String sql, String countSql, Class clazz,Dialect dialect, 
			Object... objects);

	/**
	 * 删除操作
	 * @param sql
	 * @param params
	 */
	void delete(String sql, String... params);

	/**
	 * 更新操作
	 * @param sql
	 * @param params
	 */
	void update(String sql, String... params);

	/**
	 * Reached through CommonJdbcDaoUtils.close(), which closes the single instance that all static
	 * callers share.
	 */
	void close();
	
}
