/*
 * Stand-in for the maker's Excel template library (wsscclib exceltemplate, not published): the
 * Struts 2 result of an Excel export. It writes the view of the action (ExcelModelSupport) to the
 * response as an .xls download. Registered as result type "excel" in struts.xml.
 */
package com.belvalin.wsscclib.exceltemplate.web;

import com.jxcell.View;
import com.opensymphony.xwork2.ActionInvocation;
import com.opensymphony.xwork2.Result;

import java.io.OutputStream;

import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;

/**
 * 把Action的Excel视图作为.xls文件下载写到响应中
 */
public class ExcelResult implements Result {

	private static final long serialVersionUID = 1L;

	/**
	 * 下载文件名
	 */
	private String fileName = "export.xls";

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void execute(ActionInvocation invocation) throws Exception {
		View view = ((ExcelModelSupport) invocation.getAction()).getView();
		HttpServletResponse response = ServletActionContext.getResponse();
		response.setContentType("application/vnd.ms-excel");
		response.setHeader("Content-Disposition", "attachment; filename=\"" + fileName + "\"");
		OutputStream out = response.getOutputStream();
		view.write(out);
		out.flush();
	}
}
