package com.belvalin.wssip.bc.commons.event.query;

import com.belvalin.framework.core5.model.vo.ValueObject;
import com.belvalin.wsscclib.pagequery.Filters;

import java.util.Date;

/**
 * Filter values for BusilogQuery, one field per optional condition on Ae02. A String filter is
 * skipped when null or empty, and a Date filter is skipped when null. Each _start/_end pair bounds
 * one date column independently, so either end may be left open. None of the fields is checked or
 * normalised here.
 */
public class BusilogQueryDTO implements Filters, ValueObject {

	String aaa121;

	String aae011;

	/**
	 * Compared with >= in BusilogQuery.
	 */
	Date aae036_start;

	/**
	 * Passed through wrapDate with "D+1" and compared with <.
	 */
	Date aae036_end;

	String aae016;

	String aae014;

	Date aae015_start;

	Date aae015_end;

	public String getAaa121() {
		return aaa121;
	}

	public void setAaa121(String aaa121) {
		this.aaa121 = aaa121;
	}

	public String getAae011() {
		return aae011;
	}

	public void setAae011(String aae011) {
		this.aae011 = aae011;
	}

	public Date getAae036_start() {
		return aae036_start;
	}

	public void setAae036_start(Date aae036_start) {
		this.aae036_start = aae036_start;
	}

	public Date getAae036_end() {
		return aae036_end;
	}

	public void setAae036_end(Date aae036_end) {
		this.aae036_end = aae036_end;
	}

	public String getAae016() {
		return aae016;
	}

	public void setAae016(String aae016) {
		this.aae016 = aae016;
	}

	public String getAae014() {
		return aae014;
	}

	public void setAae014(String aae014) {
		this.aae014 = aae014;
	}

	public Date getAae015_start() {
		return aae015_start;
	}

	public void setAae015_start(Date aae015_start) {
		this.aae015_start = aae015_start;
	}

	public Date getAae015_end() {
		return aae015_end;
	}

	public void setAae015_end(Date aae015_end) {
		this.aae015_end = aae015_end;
	}
}
