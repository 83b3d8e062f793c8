/*
 * Returns an autocomplete page rendered through a template rather than as JSON. operate runs the
 * injected pageQuery into a Page. templateParser then writes content for that page, the request
 * URI and the query into a buffer, and the buffer's text becomes the response.
 */
package com.belvalin.wssip.commons.ac;

import com.belvalin.framework.core.bo.Page;
import com.belvalin.framework.core.exception.FrameworkException;
import com.belvalin.framework.core.web.struts2.action.BaseAjaxAction;
import com.belvalin.wsscclib.pagequery.PageQuery;
import com.belvalin.wssip.commons.ac.query.JdbcCompleteQueryFilters;
import com.belvalin.wssip.commons.autocomplete.AutoCompleteTemplateParser;
import com.belvalin.wssip.util.RequestUtils;

import org.apache.struts2.ServletActionContext;

/**
 * 使用Struts2实现自动查询的Action.
 */
@SuppressWarnings({ "serial" })
public class RollbackQueryAction extends BaseAjaxAction {

	// ~ Instance Fields ======================================================

	private PageQuery<JdbcCompleteQueryFilters> pageQuery;
	private AutoCompleteTemplateParser templateParser;

	// ~ Methods =============================================================

	protected String operate() {
		int start = RequestUtils.getParameter(getServletRequest(), "start", 0);
		int limit = RequestUtils.getParameter(getServletRequest(), "limit", 20);
		String queryStr = RequestUtils.getParameter(getServletRequest(),
				"query", "");
		Page page = new Page(start, limit, -1, limit, null);
		JdbcCompleteQueryFilters autoCompleteFilters = new JdbcCompleteQueryFilters();
		// Unlike the other query actions, the query is passed exactly as received: not trimmed and
		// without % wildcards.
		autoCompleteFilters.setQuery(queryStr);
		pageQuery.query(page, autoCompleteFilters, null);
		StringBuffer buffer = new StringBuffer();
		// Any exception from template generation is rethrown wrapped in FrameworkException, so
		// operate declares no checked exceptions.
		try {
			templateParser.generateContent(buffer, page, getUrl(),
					autoCompleteFilters.getQuery());
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
		return buffer.toString();
	}

	// ~ Getter / Setter ==========================================================

	public String getUrl() {
		// Reads the URI of the current request through the Struts ServletActionContext, so it
		// depends on an active Struts request.
		return ServletActionContext.getRequest().getRequestURI();
	}

	public PageQuery<JdbcCompleteQueryFilters> getPageQuery() {
		return pageQuery;
	}

	public AutoCompleteTemplateParser getTemplateParser() {
		return templateParser;
	}

	public void setPageQuery(
			PageQuery<JdbcCompleteQueryFilters> pageQuery) {
		this.pageQuery = pageQuery;
	}

	public void setTemplateParser(AutoCompleteTemplateParser templateParser) {
		this.templateParser = templateParser;
	}


}
