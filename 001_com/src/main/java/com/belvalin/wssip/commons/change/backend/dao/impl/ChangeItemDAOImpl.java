/*
 * Runs the change-item lookup as a Hibernate Criteria query over the entity class supplied by the
 * base DAO.
 */
package com.belvalin.wssip.commons.change.backend.dao.impl;

import com.belvalin.framework.core.dao.impl.AbstractHibernateDAOImpl;
import com.belvalin.wssip.commons.change.backend.bo.ChangeItem;
import com.belvalin.wssip.commons.change.backend.dao.ChangeItemDAO;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

public class ChangeItemDAOImpl extends AbstractHibernateDAOImpl implements ChangeItemDAO{

	@Override
	public List<ChangeItem> getChanges(String linkId, String catalog, String catalogId) {
		Criteria criteria = getSession().createCriteria(getEntityClass());
		// linkId is always applied, while catalog and catalogId filter only when they are not
		// blank, so getChanges("L1", null, " ") returns every item with linkId "L1".
		criteria.add(Restrictions.eq("linkId", linkId));
		if (StringUtils.isNotBlank(catalog)) {
			criteria.add(Restrictions.eq("catalog", catalog));
		}
		if (StringUtils.isNotBlank(catalogId)) {
			criteria.add(Restrictions.eq("catalogId", catalogId));
		}
		return criteria.list();
	}
}
