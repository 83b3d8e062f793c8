/*
 * Loads code dictionaries once at web application start-up and publishes them as servlet context
 * attributes. For each configured code type it fetches the plain and the full code lists. Each
 * list is stored three ways: as Aa10 lists, as code-to-name DictionaryHashMaps and, unless
 * disabled, as a JavaScript array literal string. Full lists go under the type code plus a suffix.
 * Attribute names, the suffix, which types load and whether JSON is built all come from init
 * parameters with defaults.
 */
package com.belvalin.wssip.application;

import com.belvalin.wssip.util.CollectionUtils;
import com.belvalin.wssip.commons.change.util.MapUtils;
import com.belvalin.wssip.commons.dictionary.DictionaryUtils;
import com.belvalin.wssip.commons.dictionary.codes.bo.Aa09;
import com.belvalin.wssip.commons.dictionary.codes.bo.Aa10;
import com.belvalin.wssip.util.TimeClock;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.web.context.support.WebApplicationContextUtils;

public class InitCodeListApplicationListener implements ServletContextListener {
	private static final Logger logger = Logger.getLogger(InitCodeListApplicationListener.class);
	public void contextDestroyed(ServletContextEvent event) {
	}

	public void contextInitialized(ServletContextEvent event) {
		initCodeList(event.getServletContext());
	}

	private void initCodeList(ServletContext context) {
		if (logger.isInfoEnabled()) {
			logger.info("...Load Codes Begin.................");
		}
		TimeClock timeClock = new TimeClock();
		// Fails with IllegalStateException if the Spring root context is absent, so the dictionary
		// services are only called once Spring has started.
		WebApplicationContextUtils.getRequiredWebApplicationContext(context);
		
		Map<String, DictionaryHashMap> dicMap = new HashMap<String, DictionaryHashMap>();
		Map<String, List<Aa10>> dicListMap = new HashMap<String, List<Aa10>>();
		Map<String, String> dicJsonMap = new HashMap<String, String>();
		
		String loadAllCode = context.getInitParameter("loadAllCode");
		
		boolean useJson = true;
		String useJsonCode = context.getInitParameter("useJsonCode");
		// JSON strings are built unless useJsonCode is "false" in any letter case.
		if ("false".equalsIgnoreCase(useJsonCode)){
			useJson = false;
		}
		
		String[] dicCodes = null;
		// A missing or empty loadAllCode, or "true", loads every code type; any other value reads
		// the comma-separated codeTypeList instead.
		if (StringUtils.isEmpty(loadAllCode) || "true".equalsIgnoreCase(loadAllCode)) {
			if (logger.isInfoEnabled()){
				logger.info("Load All Codes ...");
			}
			List<Aa09> codeTypes =  DictionaryUtils.getCodeService().getAllCodeTypes();
			dicCodes = CollectionUtils.collect(codeTypes, "code", new String[0]);
		}else{
			String dicTypeListParam = context.getInitParameter("codeTypeList");
			if (logger.isInfoEnabled()){
				logger.info("Load Specified Codes ...");
			}
			// Entries are not trimmed, so "A, B" asks for type " B".
			dicCodes = dicTypeListParam.split(",");
		}
		
		if (logger.isInfoEnabled()) {
			logger.info(new StringBuilder("codeSize=").append(ArrayUtils.isEmpty(dicCodes)?0:dicCodes.length).toString());
		}
		if (!ArrayUtils.isEmpty(dicCodes)){
			if (logger.isInfoEnabled()) {
				logger.info(new StringBuilder("codes=").append(StringUtils.join(dicCodes, ',')).toString());
			}
			String fullCodeSuffix = context.getInitParameter("fullCodeSuffix");
			if (StringUtils.isEmpty(fullCodeSuffix)) {
				fullCodeSuffix = "_full";
			}
			int index = 1;
			for (String dicCode : dicCodes) {
				if (logger.isInfoEnabled()) {
					logger.info(String.format("Start loading code '%s'[%d/%d]",dicCode,index,dicCodes.length));
				}
				
				timeClock.start();
				Aa09 codeType = DictionaryUtils.getCodeService().getCodeTypeByCode(dicCode);
				List<Aa10> codes = DictionaryUtils.getCodeService().getAllCodes(codeType);
				List<Aa10> fullCodes = DictionaryUtils.getFullCodeService().getAllCodes(codeType);
				
				dicListMap.put(dicCode, codes);
				// Each type yields two keys in every map, e.g. type X with the default suffix
				// gives X and X_full; a later type producing the same key overwrites the earlier
				// one.
				dicListMap.put(new StringBuilder(String.valueOf(dicCode)).append(fullCodeSuffix).toString(), fullCodes);
				
				// Maps code to name through MapUtils.asMap and wraps the result so lookups also
				// work with non-string keys.
				dicMap.put(dicCode, DictionaryHashMap.create(MapUtils.asMap(codes, "code", "name")));
				dicMap.put(new StringBuilder(String.valueOf(dicCode)).append(fullCodeSuffix).toString(), DictionaryHashMap.create(MapUtils.asMap(fullCodes, "code", "name")));
				
				if (useJson) {
					dicJsonMap.put(dicCode, toJson(codes));
					dicJsonMap.put(new StringBuilder(String.valueOf(dicCode)).append(fullCodeSuffix).toString(), toJson(fullCodes));
				}
				if (logger.isInfoEnabled()){
					logger.info(String.format("Code '%s' loaded in %dms,codes size:%d,fullCodes size:%d",dicCode,timeClock.stop(),codes.size(),fullCodes.size()));
				}
				index++;
			}
		}
		
		
		// Default attribute names are codeMaps, codeLists and codeJsons. The maps are published
		// even when no type was loaded, and are then empty. Without JSON no codeJsons attribute is
		// set.
		String codeMapsKey = context.getInitParameter("codeMapsKey");
		if (StringUtils.isEmpty(codeMapsKey)) {
			codeMapsKey = "codeMaps";
		}
		context.setAttribute(codeMapsKey, dicMap);
		
		String codeListsKey = context.getInitParameter("codeListsKey");
		if (StringUtils.isEmpty(codeListsKey)) {
			codeListsKey = "codeLists";
		}
		context.setAttribute(codeListsKey, dicListMap);

		
		if (useJson) {
			String codeJsonsKey = context.getInitParameter("codeJsonsKey");
			if (StringUtils.isEmpty(codeJsonsKey)) {
				codeJsonsKey = "codeJsons";
			}
			context.setAttribute(codeJsonsKey, dicJsonMap);
		}
		
		logger.info("...Load Codes End.");
	}

	/**
	 * Builds a JavaScript array of [code, name] pairs led by an empty pair, e.g. code 1 named A
	 * gives [['',''],['1','A']].
	 */
	private String toJson(List<Aa10> codes){
		StringBuffer result = new StringBuffer(1024);
		result.append("[['','']");
		for (int i = 0; i < codes.size(); i++) {
			// 反斜杠和单引号转义，以免破坏脚本数组
			String code_code = StringUtils.replaceEach(codes.get(i).getCode(), new String[] { "\\", "'" }, new String[] { "\\\\", "\\'" });
			String code_name = StringUtils.replaceEach(codes.get(i).getName(), new String[] { "\\", "'" }, new String[] { "\\\\", "\\'" });
			result.append(",['").append(code_code).append("','").append(code_name).append("']");
		}
		result.append("]");
		return result.toString();
	}
}
