/*
 * Loads Aa35 rows for one or more aaz100 parent keys whose aae041 to aae042 range includes the
 * given yhdny value, sorted by aaa200.
 */
package com.belvalin.wssip.commons.ruleengine.dao.impl;

import com.belvalin.framework.core5.dao.impl.AbstractHibernateDaoImpl;
import com.belvalin.framework.core5.util.CollectionUtils;
import com.belvalin.wssip.commons.ruleengine.dao.Aa35DAO;
import com.belvalin.wssip.commons.ruleengine.model.bo.Aa35;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ArrayUtils;
import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

public class Aa35DAOImpl extends AbstractHibernateDaoImpl<Aa35> implements
		Aa35DAO {

	/**
	 * Matches rows with aae041 <= yhdny <= aae042, in ascending aaa200 order.
	 */
	public List<Aa35> listByParentId(String aaz100, String yhdny) {
		Criteria criteria = this.getSession().createCriteria(this.getEntityClass());
		criteria.add(Restrictions.eq("aaz100", aaz100));
		criteria.add(Restrictions.le("aae041", yhdny));
		criteria.add(Restrictions.ge("aae042", yhdny));
		criteria.addOrder(Order.asc("aaa200"));
		return criteria.list();
	}

	public List<Aa35> listByParentId(String[] aaz100, String yhdny) {
		// Null or empty input gives a new empty list without a query; a single key reuses the
		// single-key query.
		if(ArrayUtils.isEmpty(aaz100)) {
			return new ArrayList<Aa35>(0);
		} else if(aaz100.length == 1) {
			return this.listByParentId(aaz100[0], yhdny);
		} 
		
		Criteria criteria = this.getSession().createCriteria(this.getEntityClass());
		criteria.add(Restrictions.le("aae041", yhdny));
		criteria.add(Restrictions.ge("aae042", yhdny));
		criteria.add(Restrictions.in("aaz100", aaz100));
		criteria.addOrder(Order.asc("aaa200"));
		
		List<Aa35> list = criteria.list();
		
		// Rows are grouped by aaz100 and reassembled in the order of the caller's array, so for
		// keys [X, Y] all X rows come before all Y rows; keys without rows are skipped, and a key
		// repeated in the array adds its rows again.
		if(CollectionUtils.isNotEmpty(list)) {
			Map<String, List<Aa35>> groups = CollectionUtils.groupBy(list, "aaz100", String.class);
			list = new ArrayList<Aa35>();
			
			List<Aa35> subList;
			for(String _aaz100 : aaz100) {
				subList = groups.get(_aaz100);
				if(CollectionUtils.isNotEmpty(subList)) {
					list.addAll(subList);
				}
			}
		}
		
		return list;
	}
}
