/*
 * Offers the same paging entry points as CommonPagedQueryUtils, but takes query arguments as a
 * List instead of varargs. Each method forwards directly to CommonJdbcDaoUtils for SQL or to
 * CommonHibernateDaoUtils for HQL.
 */
package com.belvalin.wssip.commons.dao;

import com.belvalin.framework.core.bo.Page;

import java.util.List;

import org.springframework.util.CollectionUtils;

public class CommonPagedQueryUtils2 {

    public static void findBySql(Page page, String sql, Class<?> clazz, List arguments) {
        // A null or empty list calls the target with no trailing arguments. Otherwise the list is
        // spread, in list order, into the varargs array that the target binds.
        if (CollectionUtils.isEmpty(arguments)) {
            CommonJdbcDaoUtils.findBySql(page, sql, clazz);
        } else {
            CommonJdbcDaoUtils.findBySql(page, sql, clazz, arguments.toArray());
        }
    }

    public static void findBySqlAndCountSql(Page page, String sql, String countSql, Class<?> clazz,
                                            List arguments) {

        if (CollectionUtils.isEmpty(arguments)) {
            CommonJdbcDaoUtils.findBySqlAndCountSql(page, sql, countSql, clazz);
        } else {
            CommonJdbcDaoUtils.findBySqlAndCountSql(page, sql, countSql, clazz,
                arguments.toArray());
        }
    }

    /**
     * The HQL methods branch the same way. The version without countHql leaves
     * CommonHibernateDaoUtils to derive the count query.
     */
    public static void findByHqlAndCountHql(Page page, String hql, String countHql,
                                            List arguments) {
        if (CollectionUtils.isEmpty(arguments)) {
            CommonHibernateDaoUtils.findByHqlAndCountHql(page, hql, countHql);
        } else {
            CommonHibernateDaoUtils.findByHqlAndCountHql(page, hql, countHql, arguments.toArray());
        }
    }

    public static void findByHql(Page page, String hql, List arguments) {
        if (CollectionUtils.isEmpty(arguments)) {
            CommonHibernateDaoUtils.findByHql(page, hql);
        } else {
            CommonHibernateDaoUtils.findByHql(page, hql, arguments.toArray());
        }
    }
}
