/*
 * Result bean of the query call, describing one person's benefit record. It holds the benefit and
 * remaining amounts, freeze data, relation and status codes, reason codes, flags, the employer and
 * the month counts. Several of its values share names with fields of the computation and save
 * inputs: bic008, baa605, baa607, baz057 and aab001. The claim relation ID and the insurance type
 * appear here as aae410 and aae140, but in the save input as aaz159 and aaa121.
 */
package com.belvalin.interfaceServiceVS.unemploymentVS.u1.f14030103.params;

import com.belvalin.interfaceServiceVS.commonParams.AbstractResult;

public class F14030103outputParams extends AbstractResult {
	/**
	 * Changing this value breaks deserialization of instances serialized under the old value.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The same name bic008 is commented as a payout amount in the computation and save inputs.
	 */
	private Double bic008; // 待遇金额
	private Double bae073; //剩余金额
	private Long baz057; // 冻结ID
	/**
	 * Both validity flags are free strings; this bean defines no allowed values for them.
	 */
	private String sySzfFlag; //商业是否有效标志
	private String gsSzfFlag; // 工商是否有效标志
	private Long aac001;// 个人ID
	private Long aae410; // 申领关系ID
    private String aae140; // 险种
    private String aaa027; // 社保机构
    private Long bjc104; // 冻结月数
    /**
     * The status, reason and flag codes are held as Long values with no mapping or range check
     * here.
     */
    private Long ajc090; // 业务关系状态
    private Long ajc099; // 停发原因
    private Long ajc097; // 冻结原因
    private Long ajc092; // 解冻原因
    private Long ajc059; // 待遇关系状态
    private Long ajc071; // 赠送标志
    private Long ajc056; // 死亡标志
    private Long aab001; // 企业代码
    /**
     * The month counts are kept as strings, like in the input beans, so they pass across without
     * conversion.
     */
    private String baa605; // 应领取总月数
    private String baa607; // 不予支付月数
    private Long ajc060; // 领取人员状态
    
	public Double getBic008() {
		return bic008;
	}
	public void setBic008(Double bic008) {
		this.bic008 = bic008;
	}
	public Double getBae073() {
		return bae073;
	}
	public void setBae073(Double bae073) {
		this.bae073 = bae073;
	}
	public Long getBaz057() {
		return baz057;
	}
	public void setBaz057(Long baz057) {
		this.baz057 = baz057;
	}
	public String getSySzfFlag() {
		return sySzfFlag;
	}
	public void setSySzfFlag(String sySzfFlag) {
		this.sySzfFlag = sySzfFlag;
	}
	public String getGsSzfFlag() {
		return gsSzfFlag;
	}
	public void setGsSzfFlag(String gsSzfFlag) {
		this.gsSzfFlag = gsSzfFlag;
	}
	public Long getAac001() {
		return aac001;
	}
	public void setAac001(Long aac001) {
		this.aac001 = aac001;
	}
	public Long getAae410() {
		return aae410;
	}
	public void setAae410(Long aae410) {
		this.aae410 = aae410;
	}
	public String getAae140() {
		return aae140;
	}
	public void setAae140(String aae140) {
		this.aae140 = aae140;
	}
	public String getAaa027() {
		return aaa027;
	}
	public void setAaa027(String aaa027) {
		this.aaa027 = aaa027;
	}
	public Long getBjc104() {
		return bjc104;
	}
	public void setBjc104(Long bjc104) {
		this.bjc104 = bjc104;
	}
	public Long getAjc090() {
		return ajc090;
	}
	public void setAjc090(Long ajc090) {
		this.ajc090 = ajc090;
	}
	public Long getAjc099() {
		return ajc099;
	}
	public void setAjc099(Long ajc099) {
		this.ajc099 = ajc099;
	}
	public Long getAjc097() {
		return ajc097;
	}
	public void setAjc097(Long ajc097) {
		this.ajc097 = ajc097;
	}
	public Long getAjc092() {
		return ajc092;
	}
	public void setAjc092(Long ajc092) {
		this.ajc092 = ajc092;
	}
	public Long getAjc059() {
		return ajc059;
	}
	public void setAjc059(Long ajc059) {
		this.ajc059 = ajc059;
	}
	public Long getAjc071() {
		return ajc071;
	}
	public void setAjc071(Long ajc071) {
		this.ajc071 = ajc071;
	}
	public Long getAjc056() {
		return ajc056;
	}
	public void setAjc056(Long ajc056) {
		this.ajc056 = ajc056;
	}
	public Long getAab001() {
		return aab001;
	}
	public void setAab001(Long aab001) {
		this.aab001 = aab001;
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
	public Long getAjc060() {
		return ajc060;
	}
	public void setAjc060(Long ajc060) {
		this.ajc060 = ajc060;
	} 
}
