/*
 * Filter values for Ae06AndAe02Query. Ae06AndAe02Query reads aaa121, aae011 and the two aae036
 * dates. Both dates are bound unconditionally there, while aaa121 and aae011 only narrow the
 * result when they hold text. The fields besides the last two are package-private.
 */
package com.belvalin.wssip.bc.commons.event.query;

import com.belvalin.framework.core5.model.vo.ValueObject;
import com.belvalin.wsscclib.pagequery.Filters;

import java.util.Date;

public class Ae06AndAe02QueryDTO implements Filters, ValueObject {

	String aaa121;

	String aae011;

	Date aae036Start;

	Date aae036End;

	/**
	 * Held as Long, whereas Ae06AndAe02QueryResult keeps aaz002 as a String.
	 */
	private Long aaz002;

	private Long caz220;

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

	public Date getAae036Start() {
		return aae036Start;
	}

	public void setAae036Start(Date aae036Start) {
		this.aae036Start = aae036Start;
	}

	public Date getAae036End() {
		return aae036End;
	}

	public void setAae036End(Date aae036End) {
		this.aae036End = aae036End;
	}

	public Long getAaz002() {
		return aaz002;
	}

	public void setAaz002(Long aaz002) {
		this.aaz002 = aaz002;
	}

	public Long getCaz220() {
		return caz220;
	}

	public void setCaz220(Long caz220) {
		this.caz220 = caz220;
	}
}
