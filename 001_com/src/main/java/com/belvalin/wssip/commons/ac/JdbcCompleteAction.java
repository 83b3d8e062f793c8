/*
 * Serves autocomplete lookups as JSON. operate reads start, limit and query, optionally trims
 * whitespace and leading zeros, and adds % wildcards according to likeMode. It then runs the
 * injected pageQuery into a Page and renders that page with getType().
 */
package com.belvalin.wssip.commons.ac;

import com.belvalin.framework.core.bo.Page;
import com.belvalin.framework.core.web.struts2.action.BaseAjaxAction;
import com.belvalin.framework.core.web.vo.VOUtils;
import com.belvalin.wsscclib.pagequery.PageQuery;
import com.belvalin.wssip.commons.ac.query.JdbcCompleteQueryFilters;
import com.belvalin.wssip.util.RequestUtils;

public class JdbcCompleteAction extends BaseAjaxAction {

	// ~ Instance fields =======================================================

	private static final long serialVersionUID = 7895517716007176773L;

	private PageQuery<JdbcCompleteQueryFilters> pageQuery;

	private Class<?> type;

	private LikeMode likeMode;

	/**
	 * On by default, so whitespace is trimmed before any other step.
	 */
	private boolean trim20 = true;

	/**
	 * Off by default; when on, leading '0' characters are stripped after trimming.
	 */
	private boolean trim48 = false;

	// ~ Enums =================================================================

	enum LikeMode {
		/**
		 * Selects where % is added: on both sides, after the query or before it.
		 */
		ANYWHERE, PREFIX, SUFFIX
	};

	// ~ Methods ===============================================================

	protected String operate() {
		int start = RequestUtils.getParameter(getServletRequest(), "start",
				0);
		int limit = RequestUtils.getParameter(getServletRequest(), "limit",
				20);
		String query = RequestUtils.getParameter(getServletRequest(),
				"query", "");
		Page page = new Page(start, limit, -1, limit, null);

		JdbcCompleteQueryFilters filters = new JdbcCompleteQueryFilters();
		if (trim20) {
			query = query.trim();
		}
		// Order matters here. With trim20 on, " 0012 " trims to "0012", loses its zeros to become
		// "12", and PREFIX gives "12%". With trim20 off, the leading space stops the zero
		// stripping.
		if (trim48) {
			query = trimLeadingZeros(query);
		}
		if (likeMode == LikeMode.ANYWHERE) {
			filters.setQuery(new StringBuilder("%").append(query).append("%")
					.toString());
		} else if (likeMode == LikeMode.PREFIX) {
			filters.setQuery(new StringBuilder(query).append("%").toString());
		} else if (likeMode == LikeMode.SUFFIX) {
			filters.setQuery(new StringBuilder("%").append(query).toString());
		} else {
			// A null likeMode, which is the default, uses the query as is, with no wildcards.
			filters.setQuery(query);
		}

		pageQuery.query(page, filters, null);

		return VOUtils.getJsonDataFromPage(page, getType());
	}

	// strips leading '0' characters
	private String trimLeadingZeros(String str) {
		String result = str;
		// An all-zero input such as "000" becomes the empty string; the length check stops charAt
		// from running on an empty string.
		while (result.length() > 0 && result.charAt(0) == '0') {
			result = result.substring(1);
		}
		return result;
	}

	public void setPageQuery(
			PageQuery<JdbcCompleteQueryFilters> pageQuery) {
		this.pageQuery = pageQuery;
	}

	public Class<?> getType() {
		return type;
	}

	public void setType(Class<?> type) {
		this.type = type;
	}

	public void setLikeMode(String likeMode) {
		// Unknown or wrongly cased names make Enum.valueOf throw IllegalArgumentException.
		this.likeMode = LikeMode.valueOf(likeMode);
	}

	public void setTrim20(boolean trim20) {
		this.trim20 = trim20;
	}

	public void setTrim48(boolean trim48) {
		this.trim48 = trim48;
	}

}
