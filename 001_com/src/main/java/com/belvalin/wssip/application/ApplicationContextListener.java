/*
 * Runs at web application start-up to publish shared values as servlet context attributes. These
 * are the contextRoot init parameter, a verification-code flag read from the common parameter
 * service, and the current district looked up from the code service.
 */
package com.belvalin.wssip.application;

import com.belvalin.wssip.commons.dictionary.DictionaryUtils;
import com.belvalin.wssip.commons.dictionary.codes.bo.Aa09;
import com.belvalin.wssip.commons.dictionary.codes.bo.Aa10;
import com.belvalin.wssip.commons.dictionary.parameters.global.bo.Aa01;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.web.context.support.WebApplicationContextUtils;

public class ApplicationContextListener implements ServletContextListener {
	private static final Logger logger = Logger.getLogger(ApplicationContextListener.class);
	public void contextDestroyed(ServletContextEvent event) {

	}

	public void contextInitialized(ServletContextEvent event) {
		setApplicationContext(event.getServletContext());
	}

	private void setApplicationContext(ServletContext context) {
		// Throws IllegalStateException when the Spring root web application context is not yet in
		// the servlet context, so this listener must run after the Spring context loader; the
		// returned context is not used.
		WebApplicationContextUtils.getRequiredWebApplicationContext(context);

		String contextRoot = context.getInitParameter("contextRoot");
		context.setAttribute("contextRoot", contextRoot);
		logger.info(new StringBuilder("Set Application Context (contextRoot=")
				.append(contextRoot).append(")").toString());

		// 登陆验证码是否开启
		Aa01 codeInfoByCode = DictionaryUtils.getCommonParameterService().getCodeInfoByCode("VERIFICATIONCODE");
		// The "verificationcode" attribute is set only when parameter VERIFICATIONCODE exists with
		// value exactly "1"; otherwise it is left absent.
		if (codeInfoByCode != null && "1".equals(codeInfoByCode.getValue())) {
			context.setAttribute("verificationcode", codeInfoByCode.getValue());
		}

		// 当前区域
		String districtCode = context.getInitParameter("districtCode");
		// With an empty or missing districtCode init parameter no currDistrict attribute is set;
		// otherwise the code is resolved within code type BAB001.
		if (StringUtils.isNotEmpty(districtCode)) {
			Aa09 codeType = DictionaryUtils.getCodeService().getCodeTypeByCode("BAB001");
			Aa10 currDistrict = DictionaryUtils.getCodeService().getCodeInfoByTypeAndCode(codeType, districtCode);
			context.setAttribute("currDistrict", currDistrict);
			logger.info(new StringBuilder("set currDistrict(")
					.append(currDistrict.getId()).append(",")
					.append(currDistrict.getCode()).append(",")
					.append(currDistrict.getName()).append(")").toString());
		}
	}
}
