/*
 * Stand-in for the maker's framework library (not published): the generic Hibernate DAO
 * interface that the project's DAOs extend, one entity type per DAO.
 */
package com.belvalin.framework.core5.dao;

import com.belvalin.framework.core.bo.Sorts;

import java.io.Serializable;
import java.util.List;

/**
 * 通用Hibernate DAO接口
 *
 * @param <T> 实体类型
 */
public interface AbstractHibernateDao<T> {

	/**
	 * 按主键加载实体，不存在时返回null
	 *
	 * @param id 主键
	 * @return 实体
	 */
	T load(Serializable id);

	/**
	 * 查询全部实体
	 *
	 * @return 实体列表
	 */
	List<T> findAll();

	/**
	 * 按排序条件查询全部实体
	 *
	 * @param sorts 排序条件
	 * @return 实体列表
	 */
	List<T> findAll(Sorts sorts);

	/**
	 * 按HQL查询
	 *
	 * @param hql HQL语句，参数用?占位
	 * @param params 参数，可为null
	 * @return 结果列表
	 */
	List<T> findByHQL(String hql, Object... params);

	/**
	 * 新增或修改实体
	 *
	 * @param entity 实体
	 */
	void saveOrUpdate(T entity);

	/**
	 * 删除实体
	 *
	 * @param entity 实体
	 */
	void delete(T entity);
}
