package com.belvalin.wssip.commons.dictionary.codes.dao;

import com.belvalin.wsscclib.dictionary.impl.singlemodel.dao.TemplateCodeTypeDao;
import com.belvalin.wssip.commons.dictionary.codes.bo.Aa09;

/**
 * 字典类型表<br>
 * 
 */
public interface Aa09DAO extends TemplateCodeTypeDao<Aa09> {

}
