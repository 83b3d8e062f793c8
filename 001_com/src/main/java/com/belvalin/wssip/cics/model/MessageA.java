/*
 * Describes a 1024-character message record, with each field's position and width given by its
 * order and length annotations. The header through xtbl takes 3+1+16+5+5+5+10+64+10+7+100 = 226
 * characters. After it come a 694-character body, a 100-character swap area and a 4-character end
 * marker, so 226+694+100+4 = 1024. The getters and setters only read and write fields; the class
 * holds no other logic.
 */
package com.belvalin.wssip.cics.model;

import com.belvalin.wsscclib.codec.annotation.CodecProperty;
import com.belvalin.wsscclib.codec.annotation.CodecSupport;
import com.belvalin.wsscclib.codec.annotation.StringProperty;

@CodecSupport
public class MessageA implements Message {

	@CodecProperty(order = 1)
	@StringProperty(length = 3)
	private String start = "SSS";
	
	@CodecProperty(order = 2)
	@StringProperty(length = 1)
	private String msgLenType = "A";
	
	@CodecProperty(order = 3)
	@StringProperty(length = 16)
	private String receiveDate = " ";
	
	@CodecProperty(order = 4)
	@StringProperty(length = 5)
	private String msgType="";
	
	@CodecProperty(order = 5)
	@StringProperty(length = 5)
	private String retCode = " ";
	
	@CodecProperty(order = 6)
	@StringProperty(length = 5)
	private String yljgdm="";
	
	@CodecProperty(order = 7)
	@StringProperty(length = 10)
	private String sfzddm="";
	
	@CodecProperty(order = 8)
	@StringProperty(length = 64)
	private String sfzdyzm="";
	
	@CodecProperty(order = 9)
	@StringProperty(length = 10)
	private String sfrydm="";
	
	@CodecProperty(order = 10)
	@StringProperty(length = 7)
	private String version="";
	
	@CodecProperty(order = 11)
	@StringProperty(length = 100)
	private String xtbl="";
	
	@CodecProperty(order = 12)
	@StringProperty(length = 694)
	private String body;
	
	@CodecProperty(order = 13)
	@StringProperty(length = 100)
	private String swap;

	@CodecProperty(order = 14)
	@StringProperty(length = 4)
	private String end = "ZZZZ";
	
	public String getStart() {
		return start;
	}

	public void setStart(String start) {
		this.start = start;
	}
	
	public String getMsgLenType() {
		return msgLenType;
	}

	public void setMsgLenType(String msgLenType) {
		this.msgLenType = msgLenType;
	}

	public String getReceiveDate() {
		return receiveDate;
	}

	public void setReceiveDate(String receiveDate) {
		this.receiveDate = receiveDate;
	}

	public String getMsgType() {
		return msgType;
	}

	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}

	public String getRetCode() {
		return retCode;
	}

	public void setRetCode(String retCode) {
		this.retCode = retCode;
	}

	public String getYljgdm() {
		return yljgdm;
	}

	public void setYljgdm(String yljgdm) {
		this.yljgdm = yljgdm;
	}

	public String getSfzddm() {
		return sfzddm;
	}

	public void setSfzddm(String sfzddm) {
		this.sfzddm = sfzddm;
	}

	public String getSfzdyzm() {
		return sfzdyzm;
	}

	public void setSfzdyzm(String sfzdyzm) {
		this.sfzdyzm = sfzdyzm;
	}

	public String getSfrydm() {
		return sfrydm;
	}

	public void setSfrydm(String sfrydm) {
		this.sfrydm = sfrydm;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getXtbl() {
		return xtbl;
	}

	public void setXtbl(String xtbl) {
		this.xtbl = xtbl;
	}

	public String getBody() {
		return body;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public String getSwap() {
		return swap;
	}

	public void setSwap(String swap) {
		this.swap = swap;
	}

	public String getEnd() {
		return end;
	}

	public void setEnd(String end) {
		this.end = end;
	}
	
}
