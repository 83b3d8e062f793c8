/*
 * Serializable input bean for the save call, gathering everything the save needs in one object. It
 * holds the person and employer IDs, remarks, the insurance type, the freeze, claim and business
 * relation IDs, the stop start date, the month counts, the person status and the payout amount. It
 * also holds a payment-method DTO and two lists. Unlike the computation result, its lists start as
 * null, not empty.
 */
package com.belvalin.interfaceServiceVS.unemploymentVS.u1.f14030103.params;

import com.belvalin.wssip.bc.generalbenefitmgmt.benefitauthmgr.model.dto.Ac0cSaveDTO;
import com.belvalin.wssip.bc.generalbenefitmgmt.benefitretrodeductmgr.model.dto.RetroDeductOutDTO;
import com.belvalin.wssip.bc.generalbenefitmgmt.socialdelivermgr.model.dto.BankAccountAduitDTO;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class F14030103InputSaveParams implements Serializable {
	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private Long aac001;// 个人ID
	private Long aab001;// 单位ID
	private String aae013; //备注
	private String outgoing; //备注2
	private String aaa121; //险种
	private Long baz057; //冻结ID
    private Long aaz159; //申领关系ID
	private Long aaz257; //业务关系ID
    /**
     * The getter and setter pass the same Date object, so a caller that later mutates it also
     * changes the value held here.
     */
    private Date aae138; //待遇停发开始日期
	/**
	 * The two month counts are strings, as in the computation input, so this bean does no number
	 * check on them.
	 */
	private String baa607; //不予支付月数
	private String  baa605; //应领取总月数
	private String aaa171; //人员状态
	private Double bic008; //赔付金额
	/**
	 * The DTO is held as given; nothing here checks that it is present.
	 */
	private BankAccountAduitDTO bankAccountAduitvo; 	//调取支付方式获取的dto
	/**
	 * Both lists keep whatever reference the setter receives, including null, and are not copied.
	 */
	private List<RetroDeductOutDTO> retrdeductoutDto;//补扣款列表数据
	private List<Ac0cSaveDTO> dyzcList; //定语赠送
	
	
	public Long getAac001() {
		return aac001;
	}
	public void setAac001(Long aac001) {
		this.aac001 = aac001;
	}
	public Long getAab001() {
		return aab001;
	}
	public void setAab001(Long aab001) {
		this.aab001 = aab001;
	}
	public String getAae013() {
		return aae013;
	}
	public void setAae013(String aae013) {
		this.aae013 = aae013;
	}
	public String getOutgoing() {
		return outgoing;
	}
	public void setOutgoing(String outgoing) {
		this.outgoing = outgoing;
	}
	public String getAaa121() {
		return aaa121;
	}
	public void setAaa121(String aaa121) {
		this.aaa121 = aaa121;
	}
	public Long getBaz057() {
		return baz057;
	}
	public void setBaz057(Long baz057) {
		this.baz057 = baz057;
	}
	public Long getAaz159() {
		return aaz159;
	}
	public void setAaz159(Long aaz159) {
		this.aaz159 = aaz159;
	}
	public Long getAaz257() {
		return aaz257;
	}
	public void setAaz257(Long aaz257) {
		this.aaz257 = aaz257;
	}
	public Date getAae138() {
		return aae138;
	}
	public void setAae138(Date aae138) {
		this.aae138 = aae138;
	}
	public String getBaa607() {
		return baa607;
	}
	public void setBaa607(String baa607) {
		this.baa607 = baa607;
	}
	public String getBaa605() {
		return baa605;
	}
	public void setBaa605(String baa605) {
		this.baa605 = baa605;
	}
	public String getAaa171() {
		return aaa171;
	}
	public void setAaa171(String aaa171) {
		this.aaa171 = aaa171;
	}
	public Double getBic008() {
		return bic008;
	}
	public void setBic008(Double bic008) {
		this.bic008 = bic008;
	}
	public BankAccountAduitDTO getBankAccountAduitvo() {
		return bankAccountAduitvo;
	}
	public void setBankAccountAduitvo(BankAccountAduitDTO bankAccountAduitvo) {
		this.bankAccountAduitvo = bankAccountAduitvo;
	}
	public List<RetroDeductOutDTO> getRetrdeductoutDto() {
		return retrdeductoutDto;
	}
	public void setRetrdeductoutDto(List<RetroDeductOutDTO> retrdeductoutDto) {
		this.retrdeductoutDto = retrdeductoutDto;
	}
	public List<Ac0cSaveDTO> getDyzcList() {
		return dyzcList;
	}
	public void setDyzcList(List<Ac0cSaveDTO> dyzcList) {
		this.dyzcList = dyzcList;
	}
}
