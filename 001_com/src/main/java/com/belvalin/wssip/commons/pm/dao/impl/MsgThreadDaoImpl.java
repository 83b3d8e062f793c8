package com.belvalin.wssip.commons.pm.dao.impl;

import com.belvalin.framework.core5.dao.impl.AbstractHibernateDaoImpl;
import com.belvalin.wssip.commons.pm.dao.MsgThreadDao;
import com.belvalin.wssip.commons.pm.model.bo.MsgThreadBo;

/**
 * 消息列表操作 Dao实现
 * 
 */
public class MsgThreadDaoImpl extends AbstractHibernateDaoImpl<MsgThreadBo> implements MsgThreadDao {
	
	
}
