package com.belvalin.wssip.commons.ac.query;

import com.belvalin.wssip.commons.autocomplete.AutoCompleteFilters;

/**
 * JdbcCompleteQuery的查询条件：SQL中每个？都以query作为参数值，
 * 分页属性沿用自动完成的AutoCompleteFilters
 */
public class JdbcCompleteQueryFilters extends AutoCompleteFilters {
}
