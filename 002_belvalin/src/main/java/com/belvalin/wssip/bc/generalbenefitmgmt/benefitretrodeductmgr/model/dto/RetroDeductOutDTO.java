/*
 * Carries a retroactive-payment result with no JPA mapping: header values such as period bounds,
 * bases and codes, plus per-month detail rows as RetroDeductDetailDTO objects. The details exist
 * in two forms, a raw request string and a typed list. This class keeps the two independent, so a
 * caller that parses the string must fill the list itself.
 */
package com.belvalin.wssip.bc.generalbenefitmgmt.benefitretrodeductmgr.model.dto;

import java.util.ArrayList;
import java.util.List;

public class RetroDeductOutDTO {
	
    /**
     * Period bounds are plain Long with no digit limit, unlike the six-digit columns in BaseAc0c.
     */
    private Long aae041;		//开始时间
    private Long aae042; 		//终止时间
    private Double aae129;		//计算基数
    private Double bae134;		//缴费基数
    private String aaa036;		//经办标识
    private String aaa077;		//待遇追补缴费业务类型代码
    private String aaa078;		//追补缴费类型代码
    private Long bae069; 		//扩展账户等待期
    private String aae013;		//备注
    private String czwkwFlag;	//参保跨网的市内异地标识
    private Long baz057;		//业务信息ID
    private String aaa171;		//追缴原机构代码
    private Double bac026;		//个人缴费工资
    private Long jhAae041; 		//产生追缴前起始执行年月
    private Long zhMonth; 		//产生追缴前结束执行年月
    
	//缴费明细
	private String retroDeductDetailStr;			//缴费明细请求数据
	/**
	 * Starts as an empty ArrayList, so the getter never yields null unless
	 * setRetroDeductDetailList(null) is called.
	 */
	private List<RetroDeductDetailDTO> retroDeductDetailList = new ArrayList<RetroDeductDetailDTO>();
	
	public Long getAae041() {
		return aae041;
	}
	public void setAae041(Long aae041) {
		this.aae041 = aae041;
	}
	public Long getAae042() {
		return aae042;
	}
	public void setAae042(Long aae042) {
		this.aae042 = aae042;
	}
	public Double getAae129() {
		return aae129;
	}
	public void setAae129(Double aae129) {
		this.aae129 = aae129;
	}
	public String getAaa036() {
		return aaa036;
	}
	public void setAaa036(String aaa036) {
		this.aaa036 = aaa036;
	}
	public String getAaa077() {
		return aaa077;
	}
	public void setAaa077(String aaa077) {
		this.aaa077 = aaa077;
	}
	public String getAaa078() {
		return aaa078;
	}
	public void setAaa078(String aaa078) {
		this.aaa078 = aaa078;
	}
	public Long getBae069() {
		return bae069;
	}
	public void setBae069(Long bae069) {
		this.bae069 = bae069;
	}
	public String getAae013() {
		return aae013;
	}
	public void setAae013(String aae013) {
		this.aae013 = aae013;
	}
	public String getCzwkwFlag() {
		return czwkwFlag;
	}
	public void setCzwkwFlag(String czwkwFlag) {
		this.czwkwFlag = czwkwFlag;
	}
	public Long getBaz057() {
		return baz057;
	}
	public void setBaz057(Long baz057) {
		this.baz057 = baz057;
	}
	public String getAaa171() {
		return aaa171;
	}
	public void setAaa171(String aaa171) {
		this.aaa171 = aaa171;
	}
	public Double getBae134() {
		return bae134;
	}
	public void setBae134(Double bae134) {
		this.bae134 = bae134;
	}
	public Double getBac026() {
		return bac026;
	}
	public void setBac026(Double bac026) {
		this.bac026 = bac026;
	}
	public Long getJhAae041() {
		return jhAae041;
	}
	public void setJhAae041(Long jhAae041) {
		this.jhAae041 = jhAae041;
	}
	public Long getZhMonth() {
		return zhMonth;
	}
	public void setZhMonth(Long zhMonth) {
		this.zhMonth = zhMonth;
	}
	/**
	 * Returns the live list, so adding to it changes this object.
	 */
	public List<RetroDeductDetailDTO> getRetroDeductDetailList() {
		return retroDeductDetailList;
	}
	/**
	 * Stores the given reference without copying, so later changes the caller makes to that list
	 * show through here.
	 */
	public void setRetroDeductDetailList(List<RetroDeductDetailDTO> retroDeductDetailList) {
		this.retroDeductDetailList = retroDeductDetailList;
	}
	public String getRetroDeductDetailStr() {
		return retroDeductDetailStr;
	}
	public void setRetroDeductDetailStr(String retroDeductDetailStr) {
		this.retroDeductDetailStr = retroDeductDetailStr;
	}
    
    
}
