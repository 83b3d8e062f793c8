/*
 * Stand-in for the maker's dictionary library (not published): the DAO of the multi-model dictionary entries, queries by Hibernate criteria.
 */
package com.belvalin.wsscclib.dictionary.impl.multimodel.dao.impl;

import com.belvalin.framework.core5.dao.impl.AbstractHibernateDaoImpl;
import com.belvalin.wsscclib.dictionary.impl.multimodel.bo.TemplateCodeInfo;
import com.belvalin.wsscclib.dictionary.impl.multimodel.dao.TemplateCodeInfoDao;
import com.belvalin.wsscclib.dictionary.spec.dao.dto.SimpleCodeInfoSearchDTO;

import java.sql.SQLException;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Criteria;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

/**
 * 字典信息DAO实现（多模型）
 *
 * @param <T> 字典信息类型
 * @param <V> 值类型
 * @param <F> 过滤条件类型
 */
public class TemplateCodeInfoDaoImpl<T extends TemplateCodeInfo<T, V, F>, V, F> extends AbstractHibernateDaoImpl<T>
		implements TemplateCodeInfoDao<T, V, F> {

	@SuppressWarnings("unchecked")
	public List<T> findByCode(final String code) {
		return getHibernateTemplate().execute(new HibernateCallback<List<T>>() {
			public List<T> doInHibernate(Session session) throws HibernateException, SQLException {
				return session.createCriteria(getEntityClass()).add(Restrictions.eq("code", code))
						.addOrder(Order.asc("id")).list();
			}
		});
	}

	@SuppressWarnings("unchecked")
	public List<T> search(final SimpleCodeInfoSearchDTO<T, V, F> searchDTO) {
		return getHibernateTemplate().execute(new HibernateCallback<List<T>>() {
			public List<T> doInHibernate(Session session) throws HibernateException, SQLException {
				Criteria criteria = session.createCriteria(getEntityClass());
				if (StringUtils.isNotEmpty(searchDTO.getCode())) {
					criteria.add(Restrictions.eq("code", searchDTO.getCode()));
				}
				if (StringUtils.isNotEmpty(searchDTO.getName())) {
					criteria.add(Restrictions.like("name", searchDTO.getName(), org.hibernate.criterion.MatchMode.ANYWHERE));
				}
				if (searchDTO.getValue() != null) {
					criteria.add(Restrictions.eq("value", searchDTO.getValue()));
				}
				searchFilter(criteria, searchDTO.getFilter());
				criteria.addOrder(Order.asc("code"));
				return criteria.list();
			}
		});
	}

	/**
	 * 按过滤条件限定查询，本类不限定
	 *
	 * @param criteria 查询
	 * @param filter 过滤条件，可为null
	 */
	protected void searchFilter(Criteria criteria, F filter) {
	}
}
