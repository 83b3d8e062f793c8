/*
 * Stand-in for the sign-in service (SUAP, not rebuilt): a request to the mapped path with the
 * parameters operatorId, operatorName (and optionally businessType) puts them into the
 * HTTP session under the names of BusinessContextConstants and answers "OK"; without operatorId
 * it signs the session out.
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
 * 登录替身过滤器
 */
public class SignInFilter implements Filter {

	public void init(FilterConfig filterConfig) throws ServletException {
	}

	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
			throws IOException, ServletException {
		HttpSession session = ((HttpServletRequest) request).getSession(true);
		String operatorId = request.getParameter("operatorId");
		response.setContentType("text/plain;charset=UTF-8");
		if (operatorId == null || operatorId.length() == 0) {
			session.invalidate();
			response.getWriter().write("OK signed out");
			return;
		}
		String operatorName = request.getParameter("operatorName");
		session.setAttribute(BusinessContextConstants.WSSIP_OPERATOR_ID, operatorId);
		session.setAttribute(BusinessContextConstants.WSSIP_OPERATOR_NAME, operatorName);
		session.setAttribute(BusinessContextConstants.WSSIP_ENVIRONMENT_BUSINESSTYPE, request.getParameter("businessType"));
		response.getWriter().write("OK " + operatorId + " " + (operatorName != null ? operatorName : ""));
	}

	public void destroy() {
	}
}
