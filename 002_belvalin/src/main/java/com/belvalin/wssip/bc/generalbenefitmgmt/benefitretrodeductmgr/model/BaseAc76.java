/*
 * Declares the persistent columns of a payment-detail row as a JPA mapped superclass, each
 * property tied to an explicit column name through its getter. @Id on a getter makes access
 * property-based. The key comes from a generator named SEQUENCE, which the mapping using this
 * class must declare. RetroDeductDetailDTO extends it to carry the same fields.
 */
package com.belvalin.wssip.bc.generalbenefitmgmt.benefitretrodeductmgr.model;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class BaseAc76 {
	
	private Long aaz167;	//缴费明细id
	private Long aaz166;	//追退缴记录id
	private String aaa036;	//经办标识
	private String aaa078;	//追补缴费类型代码
	private Long aae002;	//执行年月
	private Long aae003;	//费用月
	private Double aae128;	//缴费基数
	private Double aae129;	//计算基数
	private Double bae134;	//个人缴费金额
	private String aae140;	//险种类型
	
	/**
	 * The generator fills this key when a new row is persisted.
	 */
	@Id
	@GeneratedValue(generator = "SEQUENCE")
	@Column(name="AAZ167",unique = true, nullable=false, precision=16, scale=0 )
	public Long getAaz167() {
		return aaz167;
	}
	public void setAaz167(Long aaz167) {
		this.aaz167 = aaz167;
	}
	
	@Column(name="AAZ166", precision=16, scale=0)
	public Long getAaz166() {
		return aaz166;
	}
	public void setAaz166(Long aaz166) {
		this.aaz166 = aaz166;
	}
	
	/**
	 * nullable=false becomes NOT NULL in generated schema, but the setter still accepts null, so
	 * the failure shows up only on insert.
	 */
	@Column(name="AAA036", nullable=false, length=6)
	public String getAaa036() {
		return aaa036;
	}
	public void setAaa036(String aaa036) {
		this.aaa036 = aaa036;
	}
	
	@Column(name="AAA078", nullable=false, length=1)
	public String getAaa078() {
		return aaa078;
	}
	public void setAaa078(String aaa078) {
		this.aaa078 = aaa078;
	}
	
	@Column(name="AAE002", nullable=false, precision=6, scale=0)
	public Long getAae002() {
		return aae002;
	}
	public void setAae002(Long aae002) {
		this.aae002 = aae002;
	}
	
	@Column(name="AAE003", nullable=false, precision=6, scale=0)
	public Long getAae003() {
		return aae003;
	}
	public void setAae003(Long aae003) {
		this.aae003 = aae003;
	}
	
	@Column(name="AAE128", precision=16, scale=2)
	public Double getAae128() {
		return aae128;
	}
	public void setAae128(Double aae128) {
		this.aae128 = aae128;
	}
	
	@Column(name="AAE129", precision=16, scale=2)
	public Double getAae129() {
		return aae129;
	}
	public void setAae129(Double aae129) {
		this.aae129 = aae129;
	}
	
	@Column(name="BAE134", precision=16, scale=2)
	public Double getBae134() {
		return bae134;
	}
	public void setBae134(Double bae134) {
		this.bae134 = bae134;
	}
	
	/**
	 * Length 6 here, against 3 for the column of the same name in BaseAc0c.
	 */
	@Column(name="AAE140", nullable=false, length=6)
	public String getAae140() {
		return aae140;
	}
	public void setAae140(String aae140) {
		this.aae140 = aae140;
	}
}
