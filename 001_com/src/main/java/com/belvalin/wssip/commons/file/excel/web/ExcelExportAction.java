/*
 * Builds an Excel export for a Struts2 action: an injected ExcelModelService turns a reflectively
 * created parameter object into a model, and operate writes that model as string rows into the
 * action's jxcell View.
 */
package com.belvalin.wssip.commons.file.excel.web;

import com.jxcell.View;
import com.belvalin.framework.core.web.struts2.action.BaseAction;
import com.belvalin.framework.core5.model.vo.ValueObject;
import com.belvalin.framework.core5.util.GenericsUtils;
import com.belvalin.wsscclib.exceltemplate.web.ExcelModelService;
import com.belvalin.wsscclib.exceltemplate.web.ExcelModelSupport;
import com.belvalin.wssip.commons.file.excel.ExcelService;

import java.lang.reflect.Modifier;
import java.util.List;

public class ExcelExportAction extends BaseAction implements ExcelModelSupport {

	/**
	 * Cached on the first call to getValueObject; it stays null when no service is set or the
	 * resolved type cannot be instantiated.
	 */
	private ValueObject valueObject;

	protected Object excelModel;

	private View view = new View();

	private ExcelModelService<ValueObject> modelService;
	
	private ExcelService excelService;
	
	public void setModelService(ExcelModelService<ValueObject> modelService) {
		this.modelService = modelService;
	}	

	public void setExcelService(ExcelService excelService) {
		this.excelService = excelService;
	}

	public ValueObject getValueObject() {
		if (valueObject == null) {
			if (modelService != null) {
				try {
					Class<?> clazz = GenericsUtils.getSuperClassGenericType(
							modelService.getClass(),
							ExcelModelService.class, 0);
					// Interfaces and abstract types are skipped, which leaves valueObject null,
					// and that null is then passed to generateExcelModel as is.
					if (!(clazz.isInterface() || ((clazz.getModifiers() & Modifier.ABSTRACT) == Modifier.ABSTRACT))) {
						valueObject = (ValueObject) clazz.newInstance();
					}
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		}
		return valueObject;
	}

	public Object getExcelModel() {
		if (excelModel == null) {
			if (modelService != null) {
				// The model is generated once per action instance, but a null result is not
				// cached, so a later call asks the service again.
				excelModel = modelService.generateExcelModel(getValueObject());
			}
		}
		return excelModel;
	}

	public View getView() {
		return view;
	}
	
	protected String operate() {
		// A model that is not a list is ignored and the view stays empty, yet success is still
		// returned.
		if(getExcelModel() != null && (excelModel instanceof List<?>)){
			List<List<String>> datas = (List<List<String>>) excelModel;
			excelService.write(datas, view);
		}
		return "success";
	}
	
}
