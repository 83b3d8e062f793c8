/*
 * Base action that answers an autocomplete request with rendered markup. getValueObject lazily
 * creates the filter object from the page query's generic type and applies the default page size.
 * operate needs that object to exist first. It builds the Page from the filters, lets subclasses
 * adjust the filters, runs the page query, and passes the filled page, request URI and query text
 * to the template parser. The parser's output becomes the response string.
 */
package com.belvalin.wssip.commons.autocomplete;

import com.belvalin.framework.core.bo.Page;
import com.belvalin.framework.core.exception.FrameworkException;
import com.belvalin.framework.core.web.struts2.action.BaseAjaxAction;
import com.belvalin.framework.core5.model.vo.ValueObject;
import com.belvalin.framework.core5.util.GenericsUtils;
import com.belvalin.wsscclib.pagequery.PageQuery;

import org.apache.struts2.ServletActionContext;

/**
 * 自动完成带分页查询功能的Action基类.
 * 
 * @see GenericsUtils
 * 
 */
public class AutoCompleteQueryAction extends BaseAjaxAction {
	private PageQuery<AutoCompleteFilters> pageQuery;
	private AutoCompleteTemplateParser templateParser;// 模版解析器
	private int defaultPageSize = 0;
	private AutoCompleteFilters autoCompleteFilters;// 保存属性的对象

	public void setPageQuery(PageQuery<AutoCompleteFilters> pageQuery) {
		this.pageQuery = pageQuery;
	}

	public void setTemplateParser(AutoCompleteTemplateParser templateParser) {
		this.templateParser = templateParser;
	}

	public void setDefaultPageSize(int defaultPageSize) {
		this.defaultPageSize = defaultPageSize;
	}

	public ValueObject getValueObject() {
		if (autoCompleteFilters == null) {
			try {
				// Resolves the first generic argument that the page query's class declares for
				// PageQuery and instantiates it. Any failure, including a non-generic class, falls
				// back to the base filters class.
				autoCompleteFilters = (AutoCompleteFilters) GenericsUtils
						.getSuperClassGenericType(pageQuery.getClass(),
								PageQuery.class, 0).newInstance();
			} catch (Exception e) {
				logger.warn("不能动态创建查询条件，使用默认的AutoCompleteFilters实例", e);
				autoCompleteFilters = new AutoCompleteFilters();
			}
			// A value of 0 or below keeps the page size that the filter object sets itself, which
			// is 10 for the base class.
			if (defaultPageSize > 0) {
				autoCompleteFilters.setPageSize(defaultPageSize);
			}
		}
		return autoCompleteFilters;
	}

	/**
	 * 预初始化filters,默认什么也不做,将需要转化的转化，需要改值的修改了，需要设置默认值的设置到filters,子类重写即可
	 * 
	 * @param filters
	 */
	protected void prepareFilters(AutoCompleteFilters filters) {
	}

	public String getUrl() {
		return ServletActionContext.getRequest().getRequestURI();
	}

	protected String operate() {
		// The Page is built before prepareFilters runs, so changes made there to curPage or
		// pageSize do not affect this request's paging; only the query text and extra parameters
		// take effect.
		Page page = autoCompleteFilters.toPage();

		prepareFilters(autoCompleteFilters);
		
		// A null sorts argument is passed, so no ordering is requested.
		pageQuery.query(page, autoCompleteFilters, null);

		StringBuffer buffer = new StringBuffer();

		try {
			templateParser.generateContent(buffer, page, getUrl(),
					autoCompleteFilters.getQuery());
		} catch (Exception e) {
			throw new FrameworkException(e);
		}
		
		return buffer.toString();
	}

	public PageQuery<AutoCompleteFilters> getPageQuery() {
		return pageQuery;
	}

	public AutoCompleteTemplateParser getTemplateParser() {
		return templateParser;
	}
}
