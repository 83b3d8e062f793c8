/*
 * Stand-in for the maker's framework library (not published): the base of the project's ajax actions.
 * Written from its callers: execute() writes what operate() returns to the response as JSON and
 * answers the global result "ajax"; actions called by method name write with createJSonData(String).
 */
package com.belvalin.framework.core.web.struts2.action;

import com.belvalin.framework.core.exception.FrameworkException;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletResponse;

/**
 * Ajax Action基类：operate()返回的JSON写入响应，结果为"ajax"
 */
public class BaseAjaxAction extends BaseAction {

	private static final long serialVersionUID = 1L;

	/** 自己写出响应的结果名 */
	public static final String AJAX = "ajax";

	/**
	 * 执行Action，把operate()返回的数据写入响应
	 */
	@Override
	public String execute() throws Exception {
		createJSonData(operate());
		return AJAX;
	}

	/**
	 * 业务处理，返回写入响应的JSON数据；默认没有
	 */
	@Override
	protected String operate() {
		return null;
	}

	/**
	 * 把JSON数据写入响应
	 * 
	 * @param json JSON数据，为null时不写
	 */
	protected void createJSonData(String json) {
		if (json == null) {
			return;
		}
		HttpServletResponse response = getServletResponse();
		response.setContentType("application/json;charset=UTF-8");
		try {
			PrintWriter writer = response.getWriter();
			writer.write(json);
			writer.flush();
		} catch (IOException e) {
			throw new FrameworkException(e);
		}
	}
}
