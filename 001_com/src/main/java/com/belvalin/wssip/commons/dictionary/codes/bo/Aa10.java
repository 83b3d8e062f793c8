/*
 * Maps one dictionary value row to the entity AA10; with no table annotation, JPA takes the table
 * name from the entity name. Each value belongs to a type through AAZ094 and may point to a parent
 * value through CZZ002, forming a tree within the table. Inherited getters are overridden to add
 * column mappings, while the dates and extension fields are plain strings.
 */
package com.belvalin.wssip.commons.dictionary.codes.bo;

import com.belvalin.wsscclib.dictionary.impl.singlemodel.bo.TemplateCodeInfo;
import com.belvalin.wsscclib.dictionary.spec.Orderable;
import com.belvalin.wsscclib.dictionary.spec.Parentable;
import com.belvalin.wsscclib.dictionary.spec.Statusable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;

import org.hibernate.annotations.NotFound;
import org.hibernate.annotations.NotFoundAction;

/**
 * 字典表<br>
 */
@Entity(name = "AA10")
@SequenceGenerator(name = "SEQUENCE", sequenceName = "SEQ_AAZ093")
public class Aa10 extends TemplateCodeInfo<Aa10, Object, Object, Aa09> implements Parentable<Aa10>, Statusable, Orderable {

	/** 字典类型名称 */
	private String catalogName; // AAA100;

	/** 字典描述 */
	private String remark; // AAE013;

	/** 起始日期 */
	private String inDate; // AAE030;

	/** 有效日期 */
	private String outDate; // AAE031;

	/** 系统标识 */
	private String systemCode;

	/** 扩展字段1 */
	private String exProp1;

	/** 扩展字段2 */
	private String exProp2;

	/** 扩展字段3 */
	private String exProp3;

	@Override
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQUENCE")
	@Column(name = "AAZ093")
	public long getId() {
		return super.getId();
	}

	/**
	 * Loaded lazily. If CZZ002 holds an id with no matching row, NotFound IGNORE makes the parent
	 * null instead of failing, so such a value is treated like a top-level one.
	 */
	@Override
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "CZZ002")
	@NotFound(action = NotFoundAction.IGNORE)
	public Aa10 getParent() {
		return super.getParent();
	}

	@Override
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "AAZ094")
	public Aa09 getCatalog() {
		return super.getCatalog();
	}

	/**
	 * Besides setting the association, this copies the type's code into catalogName so that column
	 * AAA100 matches it. The catalog must not be null, since its code is read here.
	 */
	@Override
	public void setCatalog(Aa09 catalog) {
		super.setCatalog(catalog);
		catalogName = catalog.getCode();
	}

	@Column(name = "AAA100")
	public String getCatalogName() {
		return catalogName;
	}

	/**
	 * Writes AAA100 directly; whichever of this and setCatalog runs last decides the stored value.
	 */
	public void setCatalogName(String catalogName) {
		this.catalogName = catalogName;
	}

	@Override
	@Column(name = "AAA102")
	public String getCode() {
		return super.getCode();
	}

	@Override
	@Column(name = "AAA103")
	public String getName() {
		return super.getName();
	}

	@Override
	@Column(name = "AAE100")
	public boolean isValid() {
		return super.isValid();
	}

	/**
	 * Start and end dates are held as strings; no format is checked here.
	 */
	@Column(name = "AAE030")
	public String getInDate() {
		return inDate;
	}

	public void setInDate(String inDate) {
		this.inDate = inDate;
	}

	@Column(name = "AAE031")
	public String getOutDate() {
		return outDate;
	}

	public void setOutDate(String outDate) {
		this.outDate = outDate;
	}

	/**
	 * Unlike the type entity, order is persisted here, in column CAE008.
	 */
	@Override
	@Column(name = "CAE008")
	public long getOrder() {
		return super.getOrder();
	}

	@Column(name = "AAE013")
	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	@Column(name = "CZA001")
	public String getExProp1() {
		return exProp1;
	}

	public void setExProp1(String exProp1) {
		this.exProp1 = exProp1;
	}

	@Column(name = "CZA002")
	public String getExProp2() {
		return exProp2;
	}

	public void setExProp2(String exProp2) {
		this.exProp2 = exProp2;
	}

	@Column(name = "CZA003")
	public String getExProp3() {
		return exProp3;
	}

	public void setExProp3(String exProp3) {
		this.exProp3 = exProp3;
	}

	@Column(name = "CZZ001")
	public String getSystemCode() {
		return systemCode;
	}

	public void setSystemCode(String systemCode) {
		this.systemCode = systemCode;
	}

}
