/*
 * Stand-in for the maker's Excel template library (wsscclib exceltemplate, not published): what an
 * action offers to the Excel result. Written from its implementer, the project's ExcelExportAction,
 * and from the result that writes the action's view (ExcelResult).
 */
package com.belvalin.wsscclib.exceltemplate.web;

import com.jxcell.View;

/**
 * 提供Excel导出视图的Action
 */
public interface ExcelModelSupport {

	/**
	 * 导出的Excel视图
	 */
	View getView();
}
