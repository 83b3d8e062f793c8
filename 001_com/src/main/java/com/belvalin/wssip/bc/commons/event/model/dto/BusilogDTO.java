/*
 * Extends BusilogCheckDTO with four more plain fields, each with a getter and setter, and marks
 * the class as Eventable.
 */
package com.belvalin.wssip.bc.commons.event.model.dto;

import com.belvalin.wssip.bc.commons.event.model.Eventable;

import java.util.Date;

public class BusilogDTO extends BusilogCheckDTO implements Eventable {
	
	String aaa121;//险种类型
	String aae011;//经办人
	String bae125;//业务类型
	/**
	 * Held as a mutable java.util.Date; the getter and setter pass the same instance through
	 * without copying.
	 */
	Date aae036;//终审日期
	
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
	public String getBae125() {
		return bae125;
	}
	public void setBae125(String bae125) {
		this.bae125 = bae125;
	}
	public Date getAae036() {
		return aae036;
	}
	public void setAae036(Date aae036) {
		this.aae036 = aae036;
	}
	
}
