package com.belvalin.wssip.commons.ruleengine.engine;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Plain holder for one comparison result, kept in RuleResults.getCompareResults(). No field has a
 * default, so every getter may return null, including the Double amounts. Callers that unbox them
 * must check for null first.
 */
public class CompareResult implements Serializable {

	// Fields
	
	/** 基金申报表主键 */
	private String aaz170;

	/** 申报规则主键 */
	private String aaz101;

	/** 单位医保登记号 */
	private String baz017;

	/** 险种类别 */
	private String bae088;

	/** 缴费方式 */
	private String bae089;

	/** 基金申报周期 */
	private String bae080;

	/** 申报金额 */
	private Double bae078;

	/** 支付方式 */
	private String bae090;

	/** 核对周期 */
	private String bae081;

	/** 核对金额 */
	private Double bae079;

	/** 单位比对基数 */
	private Double bae091;

	/** 比对类型 */
	private String bae083;

	/** 申报缴费基数 */
	private String bae082;

	/** 申报费率 */
	private Double bae084;
	
	/**
	 * Default Constructor.
	 */
	public CompareResult() {
	}

	// Property accessors
	/**
	 * @return the aaz170
	 */
	public String getAaz170() {
		return aaz170;
	}

	/**
	 * @param aaz170 the aaz170 to set
	 */
	public void setAaz170(String aaz170) {
		this.aaz170 = aaz170;
	}

	/**
	 * @return the aaz101
	 */
	public String getAaz101() {
		return aaz101;
	}

	/**
	 * @param aaz101 the aaz101 to set
	 */
	public void setAaz101(String aaz101) {
		this.aaz101 = aaz101;
	}

	/**
	 * @return the baz017
	 */
	public String getBaz017() {
		return baz017;
	}

	/**
	 * @param baz017 the baz017 to set
	 */
	public void setBaz017(String baz017) {
		this.baz017 = baz017;
	}

	/**
	 * @return the bae088
	 */
	public String getBae088() {
		return bae088;
	}

	/**
	 * @param bae088 the bae088 to set
	 */
	public void setBae088(String bae088) {
		this.bae088 = bae088;
	}

	/**
	 * @return the bae089
	 */
	public String getBae089() {
		return bae089;
	}

	/**
	 * @param bae089 the bae089 to set
	 */
	public void setBae089(String bae089) {
		this.bae089 = bae089;
	}

	/**
	 * @return the bae080
	 */
	public String getBae080() {
		return bae080;
	}

	/**
	 * @param bae080 the bae080 to set
	 */
	public void setBae080(String bae080) {
		this.bae080 = bae080;
	}

	/**
	 * @return the bae078
	 */
	public Double getBae078() {
		return bae078;
	}

	/**
	 * @param bae078 the bae078 to set
	 */
	public void setBae078(Double bae078) {
		this.bae078 = bae078;
	}

	/**
	 * @return the bae090
	 */
	public String getBae090() {
		return bae090;
	}

	/**
	 * @param bae090 the bae090 to set
	 */
	public void setBae090(String bae090) {
		this.bae090 = bae090;
	}

	/**
	 * @return the bae081
	 */
	public String getBae081() {
		return bae081;
	}

	/**
	 * @param bae081 the bae081 to set
	 */
	public void setBae081(String bae081) {
		this.bae081 = bae081;
	}

	/**
	 * @return the bae079
	 */
	public Double getBae079() {
		return bae079;
	}

	/**
	 * @param bae079 the bae079 to set
	 */
	public void setBae079(Double bae079) {
		this.bae079 = bae079;
	}

	/**
	 * @return the bae091
	 */
	public Double getBae091() {
		return bae091;
	}

	/**
	 * @param bae091 the bae091 to set
	 */
	public void setBae091(Double bae091) {
		this.bae091 = bae091;
	}

	/**
	 * @return the bae083
	 */
	public String getBae083() {
		return bae083;
	}

	/**
	 * @param bae083 the bae083 to set
	 */
	public void setBae083(String bae083) {
		this.bae083 = bae083;
	}

	/**
	 * @return the bae082
	 */
	public String getBae082() {
		return bae082;
	}

	/**
	 * @param bae082 the bae082 to set
	 */
	public void setBae082(String bae082) {
		this.bae082 = bae082;
	}

	/**
	 * @return the bae084
	 */
	public Double getBae084() {
		return bae084;
	}

	/**
	 * @param bae084 the bae084 to set
	 */
	public void setBae084(Double bae084) {
		this.bae084 = bae084;
	}

	/**
	 * Built by reflection, so any field added later shows up in the output without changes here.
	 * Null fields are printed as well.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
