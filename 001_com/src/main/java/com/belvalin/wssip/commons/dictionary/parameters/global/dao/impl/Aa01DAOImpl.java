/*
 * Queries AA01 global parameters, by filter value or by current validity.
 */
package com.belvalin.wssip.commons.dictionary.parameters.global.dao.impl;

import com.belvalin.wsscclib.dictionary.impl.multimodel.dao.impl.FilterableCodeInfoDaoImpl;
import com.belvalin.wssip.commons.dictionary.parameters.global.bo.Aa01;
import com.belvalin.wssip.commons.dictionary.parameters.global.dao.Aa01DAO;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;

public class Aa01DAOImpl extends
		FilterableCodeInfoDaoImpl<Aa01, String, String> implements Aa01DAO {
	/**
	 * The filter matches exactly, with no range or wildcard.
	 */
	@Override
	protected void filter(Criteria criteria, String filter) {
		criteria.add(Restrictions.eq("filter", filter));
	}

	/**
	 * Keeps only entries whose start and end days bracket today, as the database renders it in
	 * yyyymmdd, and passes no bound parameters.
	 */
	public List<Aa01> findAll() {
		return findByHQL("from com.belvalin.wssip.commons.dictionary.parameters.global.bo.Aa01 where startDate<=to_char(sysdate,'yyyymmdd') and endDate>=to_char(sysdate,'yyyymmdd')", null);
	}
}
