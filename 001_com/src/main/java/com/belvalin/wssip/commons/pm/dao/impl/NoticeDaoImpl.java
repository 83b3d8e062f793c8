package com.belvalin.wssip.commons.pm.dao.impl;

import com.belvalin.framework.core5.dao.impl.AbstractHibernateDaoImpl;
import com.belvalin.wssip.commons.pm.dao.NoticeDao;
import com.belvalin.wssip.commons.pm.model.bo.NoticeBo;

/**
 * 提醒Dao实现
 * 
 * 
 */
public class NoticeDaoImpl extends AbstractHibernateDaoImpl<NoticeBo> implements NoticeDao {

}
