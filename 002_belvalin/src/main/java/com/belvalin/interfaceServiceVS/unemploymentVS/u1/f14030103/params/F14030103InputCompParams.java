/*
 * Serializable input bean for the computation call. It holds the person ID, the benefit stop
 * period as text, the total and unpaid month counts as text, and the insurance payout amount.
 * Getters and setters store and return the values unchanged, with no checks.
 */
package com.belvalin.interfaceServiceVS.unemploymentVS.u1.f14030103.params;

import java.io.Serializable;

public class F14030103InputCompParams implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long aac001;// 个人ID
	private String aae138Str; //待遇停发期间
	/**
	 * Both month counts are strings, so this bean enforces no numeric format or range on them.
	 */
	private String baa605; //应领取总月数
	private String baa607; //不予支付月数
	private Double bic008; //保险赔付金额
	
	
	public Long getAac001() {
		return aac001;
	}
	public void setAac001(Long aac001) {
		this.aac001 = aac001;
	}
	public String getAae138Str() {
		return aae138Str;
	}
	public void setAae138Str(String aae138Str) {
		this.aae138Str = aae138Str;
	}
	public String getBaa605() {
		return baa605;
	}
	public void setBaa605(String baa605) {
		this.baa605 = baa605;
	}
	public String getBaa607() {
		return baa607;
	}
	public void setBaa607(String baa607) {
		this.baa607 = baa607;
	}
	public Double getBic008() {
		return bic008;
	}
	public void setBic008(Double bic008) {
		this.bic008 = bic008;
	}	
}
