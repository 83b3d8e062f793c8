package com.belvalin.wssip.commons.dictionary.codes.dao;

import com.belvalin.wsscclib.dictionary.impl.singlemodel.dao.TemplateCodeInfoDao;
import com.belvalin.wssip.commons.dictionary.codes.bo.Aa09;
import com.belvalin.wssip.commons.dictionary.codes.bo.Aa10;

/**
 * 字典表<br>
 * 
 */
public interface Aa10DAO extends TemplateCodeInfoDao<Aa10, Object, Object, Aa09> {

}
