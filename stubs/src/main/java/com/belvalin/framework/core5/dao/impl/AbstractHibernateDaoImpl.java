/*
 * Stand-in for the maker's framework library (not published): the generic Hibernate DAO over
 * Spring's HibernateTemplate; the entity type is the type argument the subclass gives.
 */
package com.belvalin.framework.core5.dao.impl;

import com.belvalin.framework.core.bo.Sorts;
import com.belvalin.framework.core5.dao.AbstractHibernateDao;

import java.io.Serializable;
import java.util.List;

import org.springframework.core.GenericTypeResolver;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * 通用Hibernate DAO实现
 *
 * @param <T> 实体类型
 */
public abstract class AbstractHibernateDaoImpl<T> extends HibernateDaoSupport implements AbstractHibernateDao<T> {

	/** 实体类型 */
	private Class<T> entityClass;

	@SuppressWarnings("unchecked")
	public AbstractHibernateDaoImpl() {
		entityClass = (Class<T>) GenericTypeResolver.resolveTypeArgument(getClass(), AbstractHibernateDaoImpl.class);
	}

	/**
	 * @return 实体类型
	 */
	public Class<T> getEntityClass() {
		return entityClass;
	}

	/**
	 * 设置实体类型（子类未给出类型参数时使用）
	 */
	public void setEntityClass(Class<T> entityClass) {
		this.entityClass = entityClass;
	}

	public T load(Serializable id) {
		return getHibernateTemplate().get(entityClass, id);
	}

	@SuppressWarnings("unchecked")
	public List<T> findAll() {
		return (List<T>) getHibernateTemplate().find("from " + entityClass.getName());
	}

	@SuppressWarnings("unchecked")
	public List<T> findAll(Sorts sorts) {
		return (List<T>) getHibernateTemplate().find("from " + entityClass.getName() + sorts.toOrderString(null));
	}

	@SuppressWarnings("unchecked")
	public List<T> findByHQL(String hql, Object... params) {
		if (params == null) {
			return (List<T>) getHibernateTemplate().find(hql);
		}
		return (List<T>) getHibernateTemplate().find(hql, params);
	}

	public void saveOrUpdate(T entity) {
		getHibernateTemplate().saveOrUpdate(entity);
	}

	public void delete(T entity) {
		getHibernateTemplate().delete(entity);
	}
}
