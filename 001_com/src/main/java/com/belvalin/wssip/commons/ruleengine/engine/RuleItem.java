package com.belvalin.wssip.commons.ruleengine.engine;

import com.belvalin.wsscclib.ruleengine.model.BaseRuleItem;
import com.belvalin.wsscclib.ruleengine.model.CalculateType;
import com.belvalin.wsscclib.ruleengine.model.ReturnType;
import com.belvalin.wsscclib.ruleengine.support.ValueableEnumUtils;

import javax.persistence.Column;
import javax.persistence.MappedSuperclass;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 申报规则
 *  
 */
@MappedSuperclass
public class RuleItem extends BaseRuleItem {

	// Fields

	/** 险种类别 */
	private String aaz100;

	/** 险种小类 */
	private String aaa036;

	/** 规则分类 AA10 */
	private String cae035;

	/** 所属审核组 */
	private String aaa203;

	/** 注册参数表 */
	private String caa040;

	/** 城乡级别 */
	private String cae036;

	/** 地区范围 */
	private String cae037;

	/** 民族范围 */
	private String cae038;

	/** 开始时间 */
	private String aae041;

	/** 结束时间 */
	private String aae042;

	/** 所属规则 */
	private String aae013;
	
	/**
	 * Default Constructor.
	 */
	public RuleItem() {
	}

	// Property accessors
	/**
	 * @return the aaz100
	 */
	@Column(name = "AAZ100", nullable = false, length = 16)
	public String getAaz100() {
		return aaz100;
	}

	/**
	 * @param aaz100
	 *            the aaz100 to set
	 */
	public void setAaz100(String aaz100) {
		this.aaz100 = aaz100;
	}

	/**
	 * @return the aaa036
	 */
	@Column(name = "AAA036", length = 6)
	public String getAaa036() {
		return aaa036;
	}

	/**
	 * @param aaa036
	 *            the aaa036 to set
	 */
	public void setAaa036(String aaa036) {
		this.aaa036 = aaa036;
	}

	/**
	 * @return the cae035
	 */
	@Column(name = "CAE035", length = 2)
	public String getCae035() {
		return cae035;
	}

	/**
	 * @param cae035
	 *            the cae035 to set
	 */
	public void setCae035(String cae035) {
		this.cae035 = cae035;
	}

	/**
	 * AAA026 has no field of its own. It maps to the base class calculate type through the enum's
	 * stored value. The getter calls getValue on that type, so the calculate type must be set
	 * before this property is read or saved.
	 */
	@Column(name = "AAA026", unique = false, insertable = true, updatable = true, length = 6)
	public String getAaa026() {
		return ((CalculateType)this.getCalculateType()).getValue();
	}

	public void setAaa026(String aaa026) {
		this.setCalculateType(ValueableEnumUtils.byValue(CalculateType.class, aaa026));;
	}

	/**
	 * AAA133 stores the base class expression, at most 500 characters.
	 */
	@Column(name = "AAA133", unique = false, nullable = true, insertable = true, updatable = true, length = 500)
	public String getAaa133() {
		return this.getExpression();
	}

	public void setAaa133(String aaa133) {
		this.setExpression(aaa133);
	}

	/**
	 * AAA200 stores the inner id. The getter casts it to Long, so the inner id must be a Long or
	 * null. RuleResults keys its CustomeResult map by this id.
	 */
	@Column(name = "AAA200", unique = false, insertable = true, updatable = true, precision = 16, scale = 0)
	public Long getAaa200() {
		return (Long)this.getInnerId();
	}

	public void setAaa200(Long aaa200) {
		this.setInnerId(aaa200);
	}

	/**
	 * @return the aaa203
	 */
	@Column(name = "AAA203", length = 50)
	public String getAaa203() {
		return aaa203;
	}

	/**
	 * @param aaa203
	 *            the aaa203 to set
	 */
	public void setAaa203(String aaa203) {
		this.aaa203 = aaa203;
	}

	/**
	 * @return the caa040
	 */
	@Column(name = "CAA040", length = 50)
	public String getCaa040() {
		return caa040;
	}

	/**
	 * @param caa040
	 *            the caa040 to set
	 */
	public void setCaa040(String caa040) {
		this.caa040 = caa040;
	}

	/**
	 * @return the cae036
	 */
	@Column(name = "CAE036", length = 500)
	public String getCae036() {
		// CAE036 to CAE038 may hold expressions: RuleResults evaluates any non-empty value in the
		// rule context before copying it out.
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
	@Column(name = "CAE037", length = 500)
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
	@Column(name = "CAE038", length = 500)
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
	 * @return the aae041
	 */
	@Column(name = "AAE041", nullable = false, length = 6)
	public String getAae041() {
		// Required, and at most 6 characters. RuleResults evaluates a non-empty value as an
		// expression, so it may hold one rather than a literal.
		return aae041;
	}

	/**
	 * @param aae041
	 *            the aae041 to set
	 */
	public void setAae041(String aae041) {
		this.aae041 = aae041;
	}

	/**
	 * @return the aae042
	 */
	@Column(name = "AAE042", nullable = false, length = 6)
	public String getAae042() {
		return aae042;
	}

	/**
	 * @param aae042 the aae042 to set
	 */
	public void setAae042(String aae042) {
		this.aae042 = aae042;
	}

	/**
	 * @return the aae013
	 */
	@Column(name = "AAE013", length = 100)
	public String getAae013() {
		return aae013;
	}

	/**
	 * @param aae013
	 *            the aae013 to set
	 */
	public void setAae013(String aae013) {
		this.aae013 = aae013;
	}

	/**
	 * AAA201 stores the base class name.
	 */
	@Column(name = "AAA201", unique = false, nullable = true, insertable = true, updatable = true, length = 100)
	public String getAaa201() {
		return this.getName();
	}

	public void setAaa201(String aaa201) {
		this.setName(aaa201);
	}

	/**
	 * AAA202 maps to the base class return type through the enum's stored value, so the return
	 * type must be set before this is read. RuleResults also passes this value to parseExpression.
	 */
	@Column(name = "AAA202", unique = false, insertable = true, updatable = true, length = 6)
	public String getAaa202() {
		return ((ReturnType)this.getReturnType()).getValue();
	}

	public void setAaa202(String aaa202) {
		this.setReturnType(ValueableEnumUtils.byValue(ReturnType.class, aaa202));
	}

	/**
	 * AAA204 stores the base class error message, at most 200 characters.
	 */
	@Column(name = "AAA204", unique = false, nullable = true, insertable = true, updatable = true, length = 200)
	public String getAaa204() {
		return this.getErrorMessage();
	}

	public void setAaa204(String aaa204) {
		this.setErrorMessage(aaa204);
	}

	/**
	 * Properties backed by the base class (aaa026, aaa133, aaa200, aaa201, aaa202, aaa204) have no
	 * field here, so they do not appear under these names.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
