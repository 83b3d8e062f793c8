/*
 * Stand-in for the maker's framework library (not published): the plain environment, holding
 * the client's IP and MAC address, the business type and the business date (this machine's clock).
 */
package com.belvalin.framework.core5.business.context.support;

import com.belvalin.framework.core5.business.context.Environment;

import java.io.Serializable;
import java.util.Date;

/**
 * 默认环境上下文
 */
public class DefaultEnvironment implements Environment, Serializable {

	private static final long serialVersionUID = 1L;

	private String ipAddress;

	private String macAddress;

	private String businessType;

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getMacAddress() {
		return macAddress;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	public String getBusinessType() {
		return businessType;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	/**
	 * @return 业务日期：本机的当前时间
	 */
	public Date getCurrentDate() {
		return new Date();
	}
}
