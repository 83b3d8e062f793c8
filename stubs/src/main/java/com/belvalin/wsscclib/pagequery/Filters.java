/*
 * Stand-in for the maker's page-query library wsscclib (not published): the marker of the
 * query conditions that a PageQuery receives. Written from the project's callers.
 */
package com.belvalin.wsscclib.pagequery;

import java.io.Serializable;

/**
 * 分页查询的查询条件
 */
public interface Filters extends Serializable {
}
