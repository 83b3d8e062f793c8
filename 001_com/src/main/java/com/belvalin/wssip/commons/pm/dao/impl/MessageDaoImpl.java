package com.belvalin.wssip.commons.pm.dao.impl;

import com.belvalin.framework.core5.dao.impl.AbstractHibernateDaoImpl;
import com.belvalin.wssip.commons.pm.dao.MessageDao;
import com.belvalin.wssip.commons.pm.model.bo.MessageBo;

/**
 * 消息Dao实现
 * 
 */
public class MessageDaoImpl extends AbstractHibernateDaoImpl<MessageBo> implements MessageDao {

}
