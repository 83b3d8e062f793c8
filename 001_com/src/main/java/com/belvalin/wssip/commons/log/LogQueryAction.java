/*
 * Handles an Ajax request for the current operator's log entries. It forces the user id into the
 * bound filter DTO, widens the date range to whole days, runs LogQuery with the newest entries
 * first, and returns the page as JSON built from UapLog.
 */
package com.belvalin.wssip.commons.log;

import com.belvalin.framework.core.bo.Page;
import com.belvalin.framework.core.web.struts2.action.BaseAjaxAction;
import com.belvalin.framework.core.web.vo.VOUtils;
import com.belvalin.framework.core5.business.context.support.BusinessContextUtils;
import com.belvalin.framework.core5.model.vo.ValueObject;
import com.belvalin.wsscclib.pagequery.Sorts;
import com.belvalin.wssuap.core.base.model.bo.UapLog;

public class LogQueryAction extends BaseAjaxAction {
	private LogQuery logQuery;
	private LogQueryDTO logQueryDTO = new LogQueryDTO();
	
	/**
	 * The operator id is parsed with Long.parseLong, which throws NumberFormatException if the id
	 * is not numeric.
	 */
	@Override
	protected String operate() {
		// 只查询当前操作员的日志
		logQueryDTO.setUserid(Long.parseLong(BusinessContextUtils.getUserContext().getOperatorId()));
		Page page = new Page(logQueryDTO.getStart(), logQueryDTO.getLimit(), -1, logQueryDTO.getLimit(), null);
		Sorts sorts = Sorts.create("openTime", "desc");
		
		if(logQueryDTO.getTime1()!=null){
			// These setters change the DTO's Date objects in place. time1 moves to 00:00:00 and
			// time2 to 23:59:59 of the same day, so both end days are fully included.
			logQueryDTO.getTime1().setHours(0);
			logQueryDTO.getTime1().setMinutes(0);
			logQueryDTO.getTime1().setSeconds(0);
		}
		
		if(logQueryDTO.getTime2()!=null){
			logQueryDTO.getTime2().setHours(23);
			logQueryDTO.getTime2().setMinutes(59);
			logQueryDTO.getTime2().setSeconds(59);
		}
		
		logQuery.query(page, logQueryDTO, sorts);
		return VOUtils.getJsonDataFromPage(page, UapLog.class);
	}
	
	public LogQueryDTO getLogQueryDTO() {
		return logQueryDTO;
	}

	public void setLogQueryDTO(LogQueryDTO logQueryDTO) {
		this.logQueryDTO = logQueryDTO;
	}

	public void setLogQuery(LogQuery logQuery) {
		this.logQuery = logQuery;
	}

	@Override
	public ValueObject getValueObject() {
		return logQueryDTO;
	}
}
