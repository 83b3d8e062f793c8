/*
 * Hibernate DAO for Aa61 records; all its behaviour comes from AbstractHibernateDaoImpl typed to
 * Aa61.
 */
package com.belvalin.wssip.commons.ruleengine.dao.impl;

import com.belvalin.framework.core5.dao.impl.AbstractHibernateDaoImpl;
import com.belvalin.wssip.commons.ruleengine.dao.Aa61DAO;
import com.belvalin.wssip.commons.ruleengine.model.bo.Aa61;

public class Aa61DAOImpl extends AbstractHibernateDaoImpl<Aa61>
		implements Aa61DAO {
}
