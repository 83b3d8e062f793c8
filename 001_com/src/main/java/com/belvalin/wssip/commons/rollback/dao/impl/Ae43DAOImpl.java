/*
 * Binds the generic Hibernate DAO implementation to the Ae43 entity; all data access is inherited
 * and nothing is added.
 */
package com.belvalin.wssip.commons.rollback.dao.impl;

import com.belvalin.framework.core5.dao.impl.AbstractHibernateDaoImpl;
import com.belvalin.wssip.commons.rollback.bo.Ae43;
import com.belvalin.wssip.commons.rollback.dao.Ae43DAO;

public class Ae43DAOImpl extends AbstractHibernateDaoImpl<Ae43> implements Ae43DAO {

}
