/*
 * Turns an object into a Map by passing it to the injected HibernateMetadataUtil, so
 * setHibernateMetadataUtil must be called before asMap has a helper to delegate to.
 */
package com.belvalin.wssip.commons.change.util.impl;

import com.belvalin.wssip.commons.change.util.BeanToMapWrapper;
import com.belvalin.wssip.commons.change.util.HibernateMetadataUtil;

import java.util.Map;

/**
 * Hibernate Entity对象到Map的包装器
 */
public class HibernateEntityToMapWrapper implements BeanToMapWrapper {
    private HibernateMetadataUtil hibernateMetadataUtil;

    public void setHibernateMetadataUtil(
            HibernateMetadataUtil hibernateMetadataUtil) {
        this.hibernateMetadataUtil = hibernateMetadataUtil;
    }

    public Map asMap(Object object) {
        return hibernateMetadataUtil.asMap(object);
    }

}
