/*
 * Serves as both the filter object and the row object of BusilogInfoQuery. All five fields are
 * package-private Strings, including aae036, which the other DTOs here keep as a Date.
 */
package com.belvalin.wssip.bc.commons.event.query;

import com.belvalin.wsscclib.pagequery.Filters;

public class BusilogInfoQueryDTO implements Filters {

	String seqlogid;

	String name;

	String aaa121;

	String aae011;

	String aae036;

	public String getSeqlogid() {
		return seqlogid;
	}

	public String getName() {
		return name;
	}

	public String getAaa121() {
		return aaa121;
	}

	public String getAae011() {
		return aae011;
	}

	public String getAae036() {
		return aae036;
	}

	public void setSeqlogid(String seqlogid) {
		this.seqlogid = seqlogid;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setAaa121(String aaa121) {
		this.aaa121 = aaa121;
	}

	public void setAae011(String aae011) {
		this.aae011 = aae011;
	}

	public void setAae036(String aae036) {
		this.aae036 = aae036;
	}

}
