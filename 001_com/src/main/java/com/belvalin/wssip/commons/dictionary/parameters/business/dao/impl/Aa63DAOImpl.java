/*
 * Narrows Aa63 lookups to entries whose stored range encloses the requested range at the same
 * location.
 */
package com.belvalin.wssip.commons.dictionary.parameters.business.dao.impl;

import com.belvalin.wsscclib.dictionary.impl.multimodel.dao.impl.FilterableCodeInfoDaoImpl;
import com.belvalin.wssip.commons.dictionary.parameters.business.BusinessBetweenRange;
import com.belvalin.wssip.commons.dictionary.parameters.business.bo.Aa63;
import com.belvalin.wssip.commons.dictionary.parameters.business.dao.Aa63DAO;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class Aa63DAOImpl extends
		FilterableCodeInfoDaoImpl<Aa63, String, BusinessBetweenRange> implements
		Aa63DAO {
	@Override
	protected void filter(Criteria criteria, BusinessBetweenRange filter) {
		// A stored from at or below the requested from, together with a stored to at or above the
		// requested to, makes a stored range of 5 to 10 match a requested range of 7 to 9.
		criteria.add(Restrictions.le("filter.from", filter.getFrom()));

		criteria.add(Restrictions.ge("filter.to", filter.getTo()));

		criteria.add(Restrictions.eq("filter.location", filter.getLocation()));

		// Descending order puts the entry with the latest start first.
		criteria.addOrder(Order.desc("filter.from"));
	}
}
