package com.belvalin.wssip.commons.dictionary.codes.dao.impl;

import com.belvalin.wsscclib.dictionary.impl.singlemodel.dao.impl.TemplateCodeInfoDaoImpl;
import com.belvalin.wssip.commons.dictionary.codes.bo.Aa09;
import com.belvalin.wssip.commons.dictionary.codes.bo.Aa10;
import com.belvalin.wssip.commons.dictionary.codes.dao.Aa10DAO;

/**
 * 字典表<br>
 * 
 */
public class Aa10DAOImpl extends TemplateCodeInfoDaoImpl<Aa10, Object, Object, Aa09> implements Aa10DAO {

}
