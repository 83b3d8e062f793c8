/*
 * Stand-in for the maker's Excel template library (wsscclib exceltemplate, not published): the
 * service that turns the value object of a request into the model of an Excel export. Written
 * from its caller, the project's ExcelExportAction.
 */
package com.belvalin.wsscclib.exceltemplate.web;

import com.belvalin.framework.core5.model.vo.ValueObject;

/**
 * Excel导出模型服务
 * 
 * @param <V> 请求的值对象类型
 */
public interface ExcelModelService<V extends ValueObject> {

	/**
	 * 按请求的值对象生成Excel导出模型
	 */
	Object generateExcelModel(V valueObject);
}
