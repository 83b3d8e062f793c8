/*
 * Request parameter names read by the autocomplete code and used in its paging links.
 */
package com.belvalin.wssip.commons.autocomplete;

public interface ParameterConstants {
	String PARAM_CURRENT_PAGE = "curPage";
	String PARAM_PAGE_SIZE = "pageSize";
	String PARAM_TOTAL_SIZE = "totalSize";
	String PARAM_QUERY_FIELD = "query";

}
