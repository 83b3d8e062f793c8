/*
 * Declares the data access contract for Aa63 code entries, which are looked up through a
 * BusinessBetweenRange filter.
 */
package com.belvalin.wssip.commons.dictionary.parameters.business.dao;

import com.belvalin.wsscclib.dictionary.impl.multimodel.dao.FilterableCodeInfoDao;
import com.belvalin.wssip.commons.dictionary.parameters.business.BusinessBetweenRange;
import com.belvalin.wssip.commons.dictionary.parameters.business.bo.Aa63;

public interface Aa63DAO extends
		FilterableCodeInfoDao<Aa63, String, BusinessBetweenRange> {
}
