package com.belvalin.wssip.commons.pm.dao;

import com.belvalin.framework.core5.dao.AbstractHibernateDao;
import com.belvalin.wssip.commons.pm.model.bo.NoticeBo;

/**
 * 提醒Dao
 * 
 * 
 */
public interface NoticeDao extends AbstractHibernateDao<NoticeBo> {

}
