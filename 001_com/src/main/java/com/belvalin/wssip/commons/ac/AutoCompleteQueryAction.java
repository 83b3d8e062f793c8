/*
 * Answers an autocomplete request with one page of results as JSON. operate reads the paging and
 * query parameters and wraps the trimmed query in LIKE-style % wildcards according to likeMode. It
 * then hands a Page and the filters to the injected pageQuery and converts that same Page to JSON
 * using type.
 */
package com.belvalin.wssip.commons.ac;

import com.belvalin.framework.core.bo.Page;
import com.belvalin.framework.core.web.struts2.action.BaseAjaxAction;
import com.belvalin.framework.core.web.vo.VOUtils;
import com.belvalin.wsscclib.pagequery.PageQuery;
import com.belvalin.wssip.commons.ac.query.JdbcCompleteQueryFilters;
import com.belvalin.wssip.commons.autocomplete.AutoCompleteTemplateParser;
import com.belvalin.wssip.util.RequestUtils;

import org.apache.struts2.ServletActionContext;

public class AutoCompleteQueryAction extends BaseAjaxAction {

	// ~ Instance Fields =======================================================

	private PageQuery<JdbcCompleteQueryFilters> pageQuery;
	/**
	 * Uses the enum shared with JdbcCompleteAction; when never set it stays null, and the query is
	 * used trimmed but without wildcards.
	 */
	private JdbcCompleteAction.LikeMode likeMode;
	private AutoCompleteTemplateParser templateParser;
	private Class<?> type;

	// ~ Methods ===============================================================

	protected String operate() {
		// Missing parameters fall back to start 0, limit 20 and an empty query.
		int start = RequestUtils.getParameter(getServletRequest(), "start", 0);
		int limit = RequestUtils.getParameter(getServletRequest(), "limit", 20);
		String queryStr = RequestUtils.getParameter(getServletRequest(),
				"query", "");
		Page page = new Page(start, limit, -1, limit, null);
		JdbcCompleteQueryFilters autoCompleteFilters = new JdbcCompleteQueryFilters();
		if (likeMode == JdbcCompleteAction.LikeMode.ANYWHERE) {
			// For example, " ab " becomes "%ab%" here, "ab%" for PREFIX and "%ab" for SUFFIX.
			autoCompleteFilters.setQuery(new StringBuilder("%")
					.append(queryStr.trim()).append("%").toString());
		} else if (likeMode == JdbcCompleteAction.LikeMode.PREFIX) {
			autoCompleteFilters.setQuery(new StringBuilder(queryStr.trim())
					.append("%").toString());
		} else if (likeMode == JdbcCompleteAction.LikeMode.SUFFIX) {
			autoCompleteFilters.setQuery(new StringBuilder("%").append(
					queryStr.trim()).toString());
		} else {
			autoCompleteFilters.setQuery(queryStr.trim());
		}
		// The query receives the page and filters; results reach the response only through this
		// page object.
		pageQuery.query(page, autoCompleteFilters, null);
		return VOUtils.getJsonDataFromPage(page, type);
	}

	// ~ Get/Set Methods =======================================================

	public String getUrl() {
		return ServletActionContext.getRequest().getRequestURI();
	}

	public void setPageQuery(PageQuery<JdbcCompleteQueryFilters> pageQuery) {
		this.pageQuery = pageQuery;
	}

	public void setLikeMode(String likeMode) {
		// Enum.valueOf is case-sensitive and throws IllegalArgumentException for any name other
		// than ANYWHERE, PREFIX or SUFFIX.
		this.likeMode = JdbcCompleteAction.LikeMode.valueOf(likeMode);
	}

	public void setTemplateParser(AutoCompleteTemplateParser templateParser) {
		this.templateParser = templateParser;
	}

	public void setType(Class<?> type) {
		this.type = type;
	}

}
