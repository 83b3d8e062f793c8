/*
 * Data access contract for AA01 global parameters, filtered by a plain string.
 */
package com.belvalin.wssip.commons.dictionary.parameters.global.dao;

import com.belvalin.wsscclib.dictionary.impl.multimodel.dao.FilterableCodeInfoDao;
import com.belvalin.wssip.commons.dictionary.parameters.global.bo.Aa01;

public interface Aa01DAO extends FilterableCodeInfoDao<Aa01, String, String> {
}
