package com.belvalin.wssip.commons.ruleengine.engine;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Flat copy of a RuleItem plus its evaluated value, built in RuleResults.addRuleResult.
 * BeanUtils.copyProperties fills the fields by matching property names, so a field here gets a
 * value only if RuleItem has a readable property with the same name and a compatible type.
 */
public class CustomeResult implements Serializable {
	private String aaa036;
	private String aaa085;
	private String aae140;
	private Double aae129;
	/**
	 * Holds the rule's evaluated value as text, or null when the value was null. It is set after
	 * the copy, so it always takes the result's value.
	 */
	private String aae128;

	/** 所属规则 */
	private String aae013;
	/** 准入险种类别(AA30主键) */
	private String bae010;
	/** 城乡级别(父级为国家的节点) */
	private String cae036;
	/** 地区范围 */
	private String cae037;
	/** 民族范围 */
	private String cae038;
	/**
	 * 规则类型
	 */
	private String aaa202;
	/**
	 * 开始时间
	 */
	private String aae041;
	/**
	 * 结束时间
	 */
	private String aae042;
	
	public String getAaa036() {
		return aaa036;
	}

	public void setAaa036(String aaa036) {
		this.aaa036 = aaa036;
	}

	public String getAaa085() {
		return aaa085;
	}

	public void setAaa085(String aaa085) {
		this.aaa085 = aaa085;
	}

	public String getAae140() {
		return aae140;
	}

	public void setAae140(String aae140) {
		this.aae140 = aae140;
	}

	public Double getAae129() {
		return aae129;
	}

	public void setAae129(Double aae129) {
		this.aae129 = aae129;
	}

	public String getAae128() {
		return aae128;
	}

	public void setAae128(String aae128) {
		this.aae128 = aae128;
	}

	/**
	 * @return the aae013
	 */
	public String getAae013() {
		return aae013;
	}

	/**
	 * @param aae013 the aae013 to set
	 */
	public void setAae013(String aae013) {
		this.aae013 = aae013;
	}

	/**
	 * @return the bae010
	 */
	public String getBae010() {
		return bae010;
	}

	/**
	 * @param bae010 the bae010 to set
	 */
	public void setBae010(String bae010) {
		this.bae010 = bae010;
	}

	/**
	 * @return the cae036
	 */
	public String getCae036() {
		return cae036;
	}

	/**
	 * @param cae036
	 *            the cae036 to set
	 */
	public void setCae036(String cae036) {
		this.cae036 = cae036;
	}

	/**
	 * @return the cae037
	 */
	public String getCae037() {
		return cae037;
	}

	/**
	 * @param cae037
	 *            the cae037 to set
	 */
	public void setCae037(String cae037) {
		this.cae037 = cae037;
	}

	/**
	 * @return the cae038
	 */
	public String getCae038() {
		return cae038;
	}

	/**
	 * @param cae038
	 *            the cae038 to set
	 */
	public void setCae038(String cae038) {
		this.cae038 = cae038;
	}

	/**
	 * @return the aaa202
	 */
	public String getAaa202() {
		return aaa202;
	}

	/**
	 * @param aaa202 the aaa202 to set
	 */
	public void setAaa202(String aaa202) {
		this.aaa202 = aaa202;
	}

	public String getAae041() {
		return aae041;
	}

	public void setAae041(String aae041) {
		this.aae041 = aae041;
	}

	public String getAae042() {
		return aae042;
	}

	public void setAae042(String aae042) {
		this.aae042 = aae042;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
