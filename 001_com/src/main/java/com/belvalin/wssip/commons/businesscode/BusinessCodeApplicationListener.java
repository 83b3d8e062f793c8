/*
 * Runs when the web application starts and reads every business code definition. It executes each
 * definition's SQL to fetch its code/value rows and stores the resulting map, keyed by type, in
 * the servlet context attribute bcList. Nothing is reloaded later, and shutdown does nothing.
 */
package com.belvalin.wssip.commons.businesscode;

import com.belvalin.wssip.commons.businesscode.dto.BusinessCodeDTO;
import com.belvalin.wssip.commons.businesscode.dto.BusinessCodeDetailDTO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import org.apache.log4j.Logger;

/**
 * 启动时一次性加载所有的业务代码，按业务代码类型装入Application的bcList（BusinessCodeUtils.getApplication读取）
 */
public class BusinessCodeApplicationListener implements ServletContextListener {
	private static final Logger logger = Logger.getLogger(BusinessCodeApplicationListener.class);

	public void contextDestroyed(ServletContextEvent event) {

	}

	public void contextInitialized(ServletContextEvent event) {
		Map<String, List<BusinessCodeDetailDTO>> bcList = new HashMap<String, List<BusinessCodeDetailDTO>>();
		for (BusinessCodeDTO businessCode : BusinessCodeUtils.queryBusinessCode()) {
			List<BusinessCodeDetailDTO> details = BusinessCodeUtils.queryDetails(businessCode.getSql());
			// When two definitions share a type, the later one replaces the earlier list, so the
			// last definition returned wins.
			bcList.put(businessCode.getType(), details);
			logger.info(String.format("load business code %s(%d)", businessCode.getType(), details.size()));
		}
		event.getServletContext().setAttribute("bcList", bcList);
	}
}
