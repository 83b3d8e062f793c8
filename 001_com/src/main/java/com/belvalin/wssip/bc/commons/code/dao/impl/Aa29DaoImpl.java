/*
 * Hibernate DAO for Aa29 that declares no members, so every operation comes from
 * AbstractHibernateDaoImpl typed to Aa29.
 */
package com.belvalin.wssip.bc.commons.code.dao.impl;

import com.belvalin.framework.core5.dao.impl.AbstractHibernateDaoImpl;
import com.belvalin.wssip.bc.commons.code.dao.Aa29Dao;
import com.belvalin.wssip.bc.commons.code.model.bo.Aa29;

public class Aa29DaoImpl extends AbstractHibernateDaoImpl<Aa29> implements Aa29Dao{	
	
}
