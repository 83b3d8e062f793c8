package com.belvalin.wssip.commons.rollback;

import com.belvalin.wsscclib.pagequery.impl.collection.CollectionPageQueryImpl;

/**
 * 业务行为 AC过滤器 查询组件
 *
 */
public class BusinessActionACQuery extends CollectionPageQueryImpl<BusinessActionFilters> {
}
