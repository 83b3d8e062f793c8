/*
 * Declares the Hibernate DAO type for Ae43, with no operations beyond the generic base.
 */
package com.belvalin.wssip.commons.rollback.dao;

import com.belvalin.framework.core5.dao.AbstractHibernateDao;
import com.belvalin.wssip.commons.rollback.bo.Ae43;

public interface Ae43DAO extends AbstractHibernateDao<Ae43> {

}
