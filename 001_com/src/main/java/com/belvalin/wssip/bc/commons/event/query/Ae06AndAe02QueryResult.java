/*
 * One row of the Ae06AndAe02Query result. Each field is named like one column of that query's
 * select list. aaz002, caz220, aae011, cae248, aae036, cae227 and cae235 come from ae06, caa181
 * and aaa121 from aa29, and the last four fields from ae02. The fields are filled through the
 * setters by RowMapperUtils.invoke2 when a row is mapped. Every field is a String except aae036,
 * which is the Date column that the query filters by range.
 */
package com.belvalin.wssip.bc.commons.event.query;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

public class Ae06AndAe02QueryResult {
	/**
	 * 事项流水号
	 */
	String aaz002;
	/***
	 * 申请编号
	 */
	String caz220;
	/***
	 * 单位名称
	 */
	String caa181;
	/***
	 * 行政区划
	 */
	String aaa121;
	/***
	 * 业务代码
	 */
	String aae011;
	/***
	 * 业务名称
	 */
	String cae248;
	/***
	 * 受理时间
	 */
	Date aae036;
	/***
	 * 经办人名
	 */
	String cae227;
	/***
	 * 经办人证件号码
	 */
	String cae235;

	/**
	 * This field and the next three are taken from ae02 (alias b) and have no description of their
	 * own.
	 */
	String cae710;

	/**
	 * Kept as a String here, whereas BusilogCheckDTO treats a field of the same name as a Boolean.
	 */
	String aae016;

	String aae148;

	String cae219;

	public String getAaz002() {
		return aaz002;
	}

	public void setAaz002(String aaz002) {
		this.aaz002 = aaz002;
	}

	public String getCaz220() {
		return caz220;
	}

	public void setCaz220(String caz220) {
		this.caz220 = caz220;
	}

	public String getCaa181() {
		return caa181;
	}

	public void setCaa181(String caa181) {
		this.caa181 = caa181;
	}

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

	public String getCae248() {
		return cae248;
	}

	public void setCae248(String cae248) {
		this.cae248 = cae248;
	}

	public Date getAae036() {
		return aae036;
	}

	public void setAae036(Date aae036) {
		this.aae036 = aae036;
	}

	public String getCae227() {
		return cae227;
	}

	public void setCae227(String cae227) {
		this.cae227 = cae227;
	}

	public String getCae235() {
		return cae235;
	}

	public void setCae235(String cae235) {
		this.cae235 = cae235;
	}

	public String getCae710() {
		return cae710;
	}

	public void setCae710(String cae710) {
		this.cae710 = cae710;
	}

	public String getAae016() {
		return aae016;
	}

	public void setAae016(String aae016) {
		this.aae016 = aae016;
	}

	public String getAae148() {
		return aae148;
	}

	public void setAae148(String aae148) {
		this.aae148 = aae148;
	}

	public String getCae219() {
		return cae219;
	}

	public void setCae219(String cae219) {
		this.cae219 = cae219;
	}

	/**
	 * Builds the text by reflection, so every field, including ones added later, appears without
	 * editing this method.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
