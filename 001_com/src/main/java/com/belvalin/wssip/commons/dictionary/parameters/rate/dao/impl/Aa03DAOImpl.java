/*
 * Narrows a Hibernate criteria query for Aa03 rows to those whose stored range and location match
 * a given filter.
 */
package com.belvalin.wssip.commons.dictionary.parameters.rate.dao.impl;

import com.belvalin.wsscclib.dictionary.impl.multimodel.dao.impl.FilterableCodeInfoDaoImpl;
import com.belvalin.wssip.commons.dictionary.parameters.rate.RateBetweenRange;
import com.belvalin.wssip.commons.dictionary.parameters.rate.bo.Aa03;
import com.belvalin.wssip.commons.dictionary.parameters.rate.dao.Aa03DAO;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class Aa03DAOImpl extends FilterableCodeInfoDaoImpl<Aa03, Double, RateBetweenRange> implements Aa03DAO {
    @Override
    protected void filter(Criteria criteria, RateBetweenRange filter) {
        // A row matches when its range contains the requested one: for filter 10..20, a row 0..100
        // passes (0 <= 10, 100 >= 20) but 15..30 fails since 15 > 10. Location must be equal, and
        // rows with the latest start come first.
        criteria.add(Restrictions.le("filter.from", filter.getFrom()));
        criteria.add(Restrictions.ge("filter.to", filter.getTo()));
        criteria.add(Restrictions.eq("filter.location", filter.getLocation()));
        criteria.addOrder(Order.desc("filter.from"));
    }
}
