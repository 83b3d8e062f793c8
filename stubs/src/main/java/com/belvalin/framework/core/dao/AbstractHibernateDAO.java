/*
 * Stand-in for the maker's framework library (not published): the older, untyped Hibernate
 * DAO of com.belvalin.framework.core (the typed one of core5.dao is another class).
 */
package com.belvalin.framework.core.dao;

/**
 * Hibernate DAO 基础接口
 */
public interface AbstractHibernateDAO {

	/**
	 * 保存新对象
	 *
	 * @param entity 实体
	 */
	void save(Object entity);

	/**
	 * 更新对象
	 *
	 * @param entity 实体
	 */
	void update(Object entity);

	/**
	 * 执行批量更新或删除的HQL
	 *
	 * @param hql   HQL语句
	 * @param value 参数值
	 * @return 影响的行数
	 */
	int bulkUpdate(String hql, Object value);
}
