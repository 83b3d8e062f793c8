/*
 * Stand-in for the maker's framework library (not published): the context filter. For each
 * request it fills the business context of the thread from the HTTP session (operator id, login
 * name and name, MAC address and business type, under the names of BusinessContextConstants) and
 * the request (client IP address), and clears it when the request is done.
 */
package com.belvalin.framework.core5.business.context.support;

import com.belvalin.wssip.BusinessContextConstants;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

/**
 * 业务上下文过滤器
 */
public class BusinessContextFilter implements Filter {

	public void init(FilterConfig filterConfig) throws ServletException {
	}

	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
			throws IOException, ServletException {
		HttpServletRequest httpRequest = (HttpServletRequest) request;
		HttpSession session = httpRequest.getSession(false);
		DefaultUserContext userContext = new DefaultUserContext();
		DefaultEnvironment environment = new DefaultEnvironment();
		environment.setIpAddress(request.getRemoteAddr());
		if (session != null) {
			userContext.setOperatorId((String) session.getAttribute(BusinessContextConstants.WSSIP_OPERATOR_ID));
			userContext.setOperatorName((String) session.getAttribute(BusinessContextConstants.WSSIP_OPERATOR_NAME));
			environment.setMacAddress((String) session.getAttribute(BusinessContextConstants.WSSIP_CLIENT_MACADDRESS));
			environment.setBusinessType((String) session.getAttribute(BusinessContextConstants.WSSIP_ENVIRONMENT_BUSINESSTYPE));
		}
		BusinessContextUtils.setUserContext(userContext);
		BusinessContextUtils.setEnvironment(environment);
		try {
			chain.doFilter(request, response);
		} finally {
			BusinessContextUtils.clear();
		}
	}

	public void destroy() {
	}
}
