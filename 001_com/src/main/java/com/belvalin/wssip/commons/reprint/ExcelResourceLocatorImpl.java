/*
 * Locates Excel print resources: templates are read from the classpath as /xls/<code>.xls, and
 * results are written as <id>.xls into a directory named by a stored parameter. init must run
 * after setCommonParameterService and before getResultOutputStream, because resultResourceContext
 * is assigned only in init.
 */
package com.belvalin.wssip.commons.reprint;

import com.belvalin.wsscclib.exceltemplate.ResourceContext;
import com.belvalin.wsscclib.exceltemplate.impl.ClassResourceContext;
import com.belvalin.wsscclib.exceltemplate.impl.DirectoryResourceContext;
import com.belvalin.wsscclib.exceltemplate.reprint.model.BaseResultInfo;
import com.belvalin.wsscclib.exceltemplate.reprint.model.BaseTemplateInfo;
import com.belvalin.wsscclib.exceltemplate.reprint.web.ExcelResourceLocator;
import com.belvalin.wssip.commons.dictionary.parameters.global.bo.Aa01;
import com.belvalin.wssip.commons.dictionary.parameters.global.service.CommonParameterService;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;

public class ExcelResourceLocatorImpl implements ExcelResourceLocator {

	public ResourceContext templateResourceContext  = new ClassResourceContext();
	public ResourceContext resultResourceContext;
	
	private CommonParameterService commonParameterService;
	public final static String RESULT_DIRECTORY = "PRINT_RESULT_PATH";
	
	public void setCommonParameterService(CommonParameterService commonParameterService) {
		this.commonParameterService = commonParameterService;
	}

	/**
	 * Without a parameter service, init does nothing and leaves the result context null.
	 */
	public void init(){
		if(this.commonParameterService!=null){
			Aa01 resultPath = this.commonParameterService.getCodeInfoByCode(RESULT_DIRECTORY);
			//打印结果存储路径
			String path = resultPath.getValue();
			File file = new File(path);
			// mkdirs creates missing parent directories too.
			if(!file.exists())
				file.mkdirs(); 
			resultResourceContext = new  DirectoryResourceContext(path);
		}
	}
	
	@Override
	public OutputStream getResultOutputStream(BaseTemplateInfo templateInfo,BaseResultInfo resultInfo) {
		// A result id of 42 writes to 42.xls.
		return resultResourceContext.getResourceOutputStream(String.valueOf(resultInfo.getId())+".xls");
	}

	@Override
	public InputStream getTemplateInputStream(BaseTemplateInfo templateInfo) {
		// A template code of abc reads /xls/abc.xls.
		return templateResourceContext.getResourceAsStream("/xls/"+templateInfo.getCode()+".xls");
	}
}
