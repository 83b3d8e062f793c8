/*
 * Logs each filtered Struts2 action call on the "struts2.action.log" logger. One line is written
 * before invocation with the thread id, operator name and id, client IP and MAC, business type and
 * request URI. A second line follows with the elapsed milliseconds, marked √ on success or × with
 * the exception message on failure. Calls slower than a threshold read from a system property are
 * also written to "struts2.longaction.log". The exception is rethrown so the rest of the
 * interceptor stack sees it.
 */
package com.belvalin.wssip.application;

import com.opensymphony.xwork2.ActionInvocation;
import com.opensymphony.xwork2.interceptor.MethodFilterInterceptor;
import com.belvalin.framework.core5.business.context.Environment;
import com.belvalin.framework.core5.business.context.UserContext;
import com.belvalin.framework.core5.business.context.support.BusinessContextUtils;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.struts2.ServletActionContext;

public class ActionLogInterceptor extends MethodFilterInterceptor {
	private final Logger log = Logger.getLogger("struts2.action.log");
	private final Logger longlog = Logger.getLogger("struts2.longaction.log");
	/**
	 * Threshold in milliseconds; a call counts as long only when its cost is strictly greater, so
	 * at the default 5000 a 5000 ms call is not long-logged but a 5001 ms call is.
	 */
	private final long timeAsLongLog;

	/**
	 * A non-numeric com.belvalin.wssip.longlog.time value makes Long.parseLong throw
	 * NumberFormatException, so the interceptor cannot be constructed.
	 */
	public ActionLogInterceptor() {
		String time = System.getProperty("com.belvalin.wssip.longlog.time", "5000");
		timeAsLongLog = Long.parseLong(time);
	}

	@Override
	protected String doIntercept(ActionInvocation invocation) throws Exception {
		UserContext userContext = BusinessContextUtils.getUserContext();
		Environment environment = BusinessContextUtils.getEnvironment();
		String url = ServletActionContext.getRequest().getRequestURI();
		String businessType = BusinessContextUtils.getEnvironment().getBusinessType();
		// Empty or null operator fields and business type are replaced with "", so the log shows a
		// blank instead of "null".
		String operatorId = StringUtils.isNotEmpty(userContext.getOperatorId()) ? userContext.getOperatorId() : "";
		String operatorName = StringUtils.isNotEmpty(userContext.getOperatorName()) ? userContext.getOperatorName() : "";
		if (StringUtils.isEmpty(businessType)) {
			businessType = "";
		}
		long start = System.currentTimeMillis();
		long costtime = 0L;
		if(log.isInfoEnabled()){
			log.info(String.format("[%d][%s(%s)~%s~%s][%s]%s",Thread.currentThread().getId(),operatorName,operatorId,environment.getIpAddress(),environment.getMacAddress(), businessType, url));
		}
		try {
			String result = invocation.invoke();
			// Elapsed time and the long log are both handled only when info is enabled on the main
			// logger, so turning that logger down also silences the long log.
			if(log.isInfoEnabled()){
				costtime = System.currentTimeMillis()-start;
				log.info(String.format("[√][%dms][%d][%s(%s)~%s~%s][%s]%s", costtime,Thread.currentThread().getId(),operatorName,operatorId,environment.getIpAddress(),environment.getMacAddress(), businessType, url));
				if (costtime > timeAsLongLog) {
					longlog.info(String.format("[√][%dms][%d][%s(%s)~%s~%s][%s]%s", costtime,Thread.currentThread().getId(),operatorName,operatorId,environment.getIpAddress(),environment.getMacAddress(), businessType, url));
				}
			}
			return result;
		}catch (Exception e) {
			if (log.isInfoEnabled()) {
				costtime = System.currentTimeMillis() - start;
				log.info(String.format("[×-%s][%dms][%d][%s(%s)~%s~%s][%s]%s",e.getMessage(),costtime,Thread.currentThread().getId(),operatorName,operatorId,environment.getIpAddress(),environment.getMacAddress(), businessType, url));
				if (costtime > timeAsLongLog) {
					longlog.info(String.format("[√][%dms][%d][%s(%s)~%s~%s][%s]%s", costtime,Thread.currentThread().getId(),operatorName,operatorId,environment.getIpAddress(),environment.getMacAddress(), businessType, url));
				}
			}
			// Rethrowing keeps the original exception for outer interceptors and the container.
			throw e;
		}
	}

}
