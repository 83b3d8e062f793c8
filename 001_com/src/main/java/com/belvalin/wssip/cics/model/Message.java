/*
 * Lets callers use the MessageA, MessageB and MessageS records the same way. Through it they can
 * read the header fields, body and swap, and set most of them, without knowing which fixed-width
 * layout they hold.
 */
package com.belvalin.wssip.cics.model;

public interface Message {

	public String getReceiveDate();

	public String getRetCode();

	public String getYljgdm();

	public String getSfzddm();

	public String getSfzdyzm();

	public String getSfrydm();

	public String getVersion();

	public String getXtbl();

	public String getBody();

	public String getSwap();
	
	public String getMsgLenType();

	/**
	 * msgType can be set through this interface, but it can be read only on the concrete class.
	 */
	public void setMsgType(String msgType);

	public void setYljgdm(String yljgdm);

	public void setSfzdyzm(String sfzdyzm);

	public void setSfzddm(String sfzddm);

	public void setSfrydm(String sfrydm);

	public void setXtbl(String xtbl);

	public void setVersion(String version);

	public void setBody(String body);

	public void setSwap(String swap);

}
