/*
 * Hibernate DAO contract for Aa29 that adds nothing to AbstractHibernateDao.
 */
package com.belvalin.wssip.bc.commons.code.dao;

import com.belvalin.framework.core5.dao.AbstractHibernateDao;
import com.belvalin.wssip.bc.commons.code.model.bo.Aa29;

public interface Aa29Dao extends AbstractHibernateDao<Aa29> {

}
