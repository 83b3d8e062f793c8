/*
 * Struts2 action that takes a PlainTextService by setter injection.
 */
package com.belvalin.wssip.commons.file.plain.web;

import com.belvalin.framework.core.web.struts2.action.BaseAction;
import com.belvalin.wssip.commons.file.plain.PlainTextService;

public class PlainTextExportAction extends BaseAction {

	private PlainTextService plainTextService;

	public void setPlainTextService(PlainTextService plainTextService) {
		this.plainTextService = plainTextService;
	}
	
	/**
	 * Adds no steps of its own; the result is whatever BaseAction's operate returns.
	 */
	protected String operate(){
		return super.operate();
	}
}
