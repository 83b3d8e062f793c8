package com.belvalin.wssip.commons.pm.dao;

import com.belvalin.framework.core5.dao.AbstractHibernateDao;
import com.belvalin.wssip.commons.pm.model.bo.MsgThreadBo;

/**
 * 消息列表操作 Dao层
 * 
 */
public interface MsgThreadDao extends AbstractHibernateDao<MsgThreadBo> {
	
	
}
