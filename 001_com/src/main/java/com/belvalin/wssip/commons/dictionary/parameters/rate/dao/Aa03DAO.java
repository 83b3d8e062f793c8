/*
 * Declares the DAO type for Aa03 rows by fixing the generic filterable DAO to Aa03 entries, Double
 * values and RateBetweenRange filters; Aa03DAOImpl supplies the filter query.
 */
package com.belvalin.wssip.commons.dictionary.parameters.rate.dao;

import com.belvalin.wsscclib.dictionary.impl.multimodel.dao.FilterableCodeInfoDao;
import com.belvalin.wssip.commons.dictionary.parameters.rate.RateBetweenRange;
import com.belvalin.wssip.commons.dictionary.parameters.rate.bo.Aa03;

public interface Aa03DAO extends FilterableCodeInfoDao<Aa03, Double, RateBetweenRange> {
}
