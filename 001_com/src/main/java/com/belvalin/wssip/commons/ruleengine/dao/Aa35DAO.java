/*
 * Declares lookups of Aa35 rows under one or several aaz100 parent keys whose period covers a
 * given yhdny value.
 */
package com.belvalin.wssip.commons.ruleengine.dao;

import com.belvalin.framework.core5.dao.AbstractHibernateDao;
import com.belvalin.wssip.commons.ruleengine.model.bo.Aa35;

import java.util.List;

public interface Aa35DAO extends AbstractHibernateDao<Aa35> {
	List<Aa35> listByParentId(String aaz100, String yhdny);
	List<Aa35> listByParentId(String[] aaz100, String yhdny);
}
