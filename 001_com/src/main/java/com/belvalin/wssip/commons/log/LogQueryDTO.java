/*
 * Holds the filter values for a paged operator log query and meets both the paging Filters and the
 * value-object contracts. It only stores values and applies no checks.
 */
package com.belvalin.wssip.commons.log;

import com.belvalin.framework.core5.model.vo.ValueObject;
import com.belvalin.wsscclib.pagequery.Filters;

import java.util.Date;

/**
 * 操作员日志查询条件
 */
public class LogQueryDTO implements Filters, ValueObject {

	private static final long serialVersionUID = 1L;

	/** 操作员ID */
	private Long userid;

	/** 日志类型 */
	private String type;

	/** 开始日期 */
	private Date time1;

	/** 结束日期 */
	private Date time2;

	/** 起始行，从1开始 */
	private int start;

	/** 每页条数 */
	private int limit;

	/**
	 * userid is a wrapper Long, so an unset operator stays null, unlike start and limit, which
	 * default to 0.
	 */
	public Long getUserid() {
		return userid;
	}

	public void setUserid(Long userid) {
		this.userid = userid;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public Date getTime1() {
		return time1;
	}

	public void setTime1(Date time1) {
		this.time1 = time1;
	}

	public Date getTime2() {
		return time2;
	}

	public void setTime2(Date time2) {
		this.time2 = time2;
	}

	public int getStart() {
		return start;
	}

	public void setStart(int start) {
		this.start = start;
	}

	public int getLimit() {
		return limit;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}
}
