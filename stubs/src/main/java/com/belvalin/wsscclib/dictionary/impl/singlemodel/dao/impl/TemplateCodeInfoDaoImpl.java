/*
 * Stand-in for the maker's dictionary library (not published): the DAO of the single-model dictionary codes, queries by Hibernate criteria. The parent
 * code is fetched with the code, so that codes can be compared with their parents after the
 * session is closed.
 */
package com.belvalin.wsscclib.dictionary.impl.singlemodel.dao.impl;

import com.belvalin.framework.core5.dao.impl.AbstractHibernateDaoImpl;
import com.belvalin.wsscclib.dictionary.impl.singlemodel.bo.TemplateCodeInfo;
import com.belvalin.wsscclib.dictionary.impl.singlemodel.bo.TemplateCodeType;
import com.belvalin.wsscclib.dictionary.impl.singlemodel.dao.TemplateCodeInfoDao;
import com.belvalin.wsscclib.dictionary.impl.singlemodel.dao.TemplateCodeInfoSearchDTO;

import java.sql.SQLException;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Criteria;
import org.hibernate.FetchMode;
import org.hibernate.HibernateException;
import org.hibernate.Session;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.HibernateCallback;

/**
 * 字典信息DAO实现（单模型）
 *
 * @param <T> 字典信息类型
 * @param <V> 值类型
 * @param <F> 过滤条件类型
 * @param <C> 字典类型
 */
public class TemplateCodeInfoDaoImpl<T extends TemplateCodeInfo<T, V, F, C>, V, F, C extends TemplateCodeType>
		extends AbstractHibernateDaoImpl<T> implements TemplateCodeInfoDao<T, V, F, C> {

	/**
	 * 查询条件
	 */
	private interface Condition {
		void apply(Criteria criteria);
	}

	@SuppressWarnings("unchecked")
	private List<T> query(final Condition condition) {
		return getHibernateTemplate().execute(new HibernateCallback<List<T>>() {
			public List<T> doInHibernate(Session session) throws HibernateException, SQLException {
				Criteria criteria = session.createCriteria(getEntityClass()).setFetchMode("parent", FetchMode.JOIN);
				condition.apply(criteria);
				criteria.addOrder(Order.asc("order")).addOrder(Order.asc("code"));
				return criteria.list();
			}
		});
	}

	public List<T> findByCode(final String code) {
		return query(new Condition() {
			public void apply(Criteria criteria) {
				criteria.add(Restrictions.eq("code", code));
			}
		});
	}

	public List<T> findByCatalog(final C catalog, final boolean validOnly) {
		return query(new Condition() {
			public void apply(Criteria criteria) {
				criteria.add(Restrictions.eq("catalog", catalog));
				if (validOnly) {
					criteria.add(Restrictions.eq("valid", true));
				}
			}
		});
	}

	public List<T> findByCatalogAndCode(final C catalog, final String code, final MatchMode matchMode,
			final boolean validOnly) {
		return query(new Condition() {
			public void apply(Criteria criteria) {
				criteria.add(Restrictions.eq("catalog", catalog));
				criteria.add(Restrictions.like("code", code, matchMode.getHibernateMode()));
				if (validOnly) {
					criteria.add(Restrictions.eq("valid", true));
				}
			}
		});
	}

	public List<T> findByCatalogAndParent(final C catalog, final T parent, final boolean validOnly) {
		return query(new Condition() {
			public void apply(Criteria criteria) {
				criteria.add(Restrictions.eq("catalog", catalog));
				criteria.add(parent == null ? Restrictions.isNull("parent") : Restrictions.eq("parent", parent));
				if (validOnly) {
					criteria.add(Restrictions.eq("valid", true));
				}
			}
		});
	}

	public List<T> search(final TemplateCodeInfoSearchDTO<T, V, F, C> searchDTO) {
		return query(new Condition() {
			public void apply(Criteria criteria) {
				if (searchDTO.getCatalog() != null) {
					criteria.add(Restrictions.eq("catalog", searchDTO.getCatalog()));
				}
				if (searchDTO.getParent() != null) {
					criteria.add(Restrictions.eq("parent", searchDTO.getParent()));
				}
				if (searchDTO.getValid() != null) {
					criteria.add(Restrictions.eq("valid", searchDTO.getValid()));
				}
				if (StringUtils.isNotEmpty(searchDTO.getCode())) {
					criteria.add(Restrictions.eq("code", searchDTO.getCode()));
				}
				if (StringUtils.isNotEmpty(searchDTO.getName())) {
					criteria.add(Restrictions.like("name", searchDTO.getName(), org.hibernate.criterion.MatchMode.ANYWHERE));
				}
			}
		});
	}
}
