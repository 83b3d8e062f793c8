/*
 * Stand-in for the maker's framework library (not published): the older, untyped Hibernate
 * DAO of com.belvalin.framework.core, over Spring's HibernateTemplate. Its subclasses name no
 * entity type, so the entity class is given in the Spring configuration (entityClass).
 */
package com.belvalin.framework.core.dao.impl;

import com.belvalin.framework.core.dao.AbstractHibernateDAO;

import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * Hibernate DAO 基础实现
 */
public abstract class AbstractHibernateDAOImpl extends HibernateDaoSupport implements AbstractHibernateDAO {

	private Class entityClass;

	/**
	 * @return 本DAO的实体类
	 */
	public Class getEntityClass() {
		return entityClass;
	}

	/**
	 * @param entityClass 本DAO的实体类
	 */
	public void setEntityClass(Class entityClass) {
		this.entityClass = entityClass;
	}

	public void save(Object entity) {
		getHibernateTemplate().save(entity);
	}

	public void update(Object entity) {
		getHibernateTemplate().update(entity);
	}

	public int bulkUpdate(String hql, Object value) {
		return getHibernateTemplate().bulkUpdate(hql, value);
	}
}
