package com.belvalin.wssip.commons.dictionary.codes.dao.impl;

import com.belvalin.wsscclib.dictionary.impl.singlemodel.dao.impl.TemplateCodeTypeDaoImpl;
import com.belvalin.wssip.commons.dictionary.codes.bo.Aa09;
import com.belvalin.wssip.commons.dictionary.codes.dao.Aa09DAO;

/**
 * 字典类型表<br>
 */
public class Aa09DAOImpl extends TemplateCodeTypeDaoImpl<Aa09> implements Aa09DAO {

}
