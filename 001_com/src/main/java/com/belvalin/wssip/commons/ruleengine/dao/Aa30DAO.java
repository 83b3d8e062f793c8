/*
 * Declares the Aa30 DAO, adding one query that reorders a set of aaz100 keys by stored bae087.
 */
package com.belvalin.wssip.commons.ruleengine.dao;

import com.belvalin.framework.core5.dao.AbstractHibernateDao;
import com.belvalin.wssip.commons.ruleengine.model.bo.Aa30;

public interface Aa30DAO extends AbstractHibernateDao<Aa30> {
	/**
	 * 按 bae087 对 aaz100s 排序
	 */
	String[] sortAaz100s(String[] aaz100s);
}
