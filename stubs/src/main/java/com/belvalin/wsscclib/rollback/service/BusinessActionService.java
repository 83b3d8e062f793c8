/*
 * Stand-in for the maker's rollback library wsscclib (not published): the business actions read from
 * their table (RB_BUSINESSACTION) through Hibernate. Written from the project's callers
 * (BusinessActionProvider) and from RollbackUtils, which reads the action of the clue it rolls back.
 */
package com.belvalin.wsscclib.rollback.service;

import com.belvalin.wsscclib.rollback.bo.RbBusinessAction;

import java.util.List;

import org.hibernate.SessionFactory;
import org.springframework.orm.hibernate3.HibernateTemplate;

/**
 * 业务行为服务
 */
public class BusinessActionService {

	private HibernateTemplate hibernateTemplate;

	public void setSessionFactory(SessionFactory sessionFactory) {
		this.hibernateTemplate = new HibernateTemplate(sessionFactory);
	}

	/**
	 * 查询某对象类型的业务行为，按代码排序
	 * 
	 * @param objectType 对象类型
	 * @return 业务行为
	 */
	@SuppressWarnings("unchecked")
	public List<RbBusinessAction> getBusinessActionsByObjectType(String objectType) {
		return (List<RbBusinessAction>) hibernateTemplate.find(
				"from RbBusinessAction a where a.objectType = ? order by a.code", objectType);
	}

	/**
	 * 按代码取业务行为
	 * 
	 * @param code 业务行为代码
	 * @return 业务行为，不存在时为null
	 */
	public RbBusinessAction getBusinessAction(String code) {
		return hibernateTemplate.get(RbBusinessAction.class, code);
	}
}
