package com.belvalin.wssip.commons.pm.dao;

import com.belvalin.framework.core5.dao.AbstractHibernateDao;
import com.belvalin.wssip.commons.pm.model.bo.MessageBo;

/**
 * 消息Dao
 * 
 * 
 */
public interface MessageDao extends AbstractHibernateDao<MessageBo> {

}
