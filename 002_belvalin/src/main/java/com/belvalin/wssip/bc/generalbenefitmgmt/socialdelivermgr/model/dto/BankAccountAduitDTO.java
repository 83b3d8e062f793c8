/*
 * Adds five plain properties on top of the inherited BaseAc74 columns, so one object carries both
 * the mapped values and the review data. The class carries no JPA annotations of its own.
 */
package com.belvalin.wssip.bc.generalbenefitmgmt.socialdelivermgr.model.dto;

import com.belvalin.wssip.bc.generalbenefitmgmt.socialdelivermgr.model.BaseAc74;

/**
 * 
 * ClassName: BankAccountAduitDTO <br/>
 * Function: 银行账户审核查询设置<br/>
 *
 */
public class BankAccountAduitDTO extends BaseAc74{
	private Long aaz099;//个人待审批账户变更编号
	private Long aaz065;//个人账户编号
	private String bae323;//审核意见
	private String aae140;//关系代码
	/**
	 * Unlike the other fields, this one has no description; it is an unrestricted String.
	 */
	private String aae100;
	public Long getAaz099() {
		return aaz099;
	}
	public void setAaz099(Long aaz099) {
		this.aaz099 = aaz099;
	}
	public Long getAaz065() {
		return aaz065;
	}
	public void setAaz065(Long aaz065) {
		this.aaz065 = aaz065;
	}
	public String getBae323() {
		return bae323;
	}
	public void setBae323(String bae323) {
		this.bae323 = bae323;
	}
	public String getAae140() {
		return aae140;
	}
	public void setAae140(String aae140) {
		this.aae140 = aae140;
	}
	public String getAae100() {
		return aae100;
	}
	public void setAae100(String aae100) {
		this.aae100 = aae100;
	}
}
