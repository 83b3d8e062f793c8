/*
 * Maps global parameter entries to table AA01, with sequence-generated ids and a code, name, value
 * and filter string. The entity also carries a modifiable flag, a description, a location and a
 * start and end day for its validity. Aa01DAOImpl matches on the filter column and uses the day
 * range in findAll.
 */
package com.belvalin.wssip.commons.dictionary.parameters.global.bo;

import com.belvalin.wsscclib.dictionary.impl.multimodel.bo.TemplateCodeInfo;
import com.belvalin.wsscclib.dictionary.spec.Filterable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * The ids come from the database sequence SEQ_AAZ499, registered here as the generator named
 * SEQUENCE.
 */
@Entity
@Table(name = "AA01")
@SequenceGenerator(name = "SEQUENCE", sequenceName = "SEQ_AAZ499")
public class Aa01 extends TemplateCodeInfo<Aa01, String, String> implements
		Filterable<String> {

	private static final long serialVersionUID = -2941546438244735312L;

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQUENCE")
	@Column(name = "AAZ499")
	@Override
	public long getId() {
		return super.getId();
	}
	
	@Override
	@Column(name = "AAA001")
	public String getCode() {
		return super.getCode();
	}

	@Override
	@Column(name = "AAA002")
	public String getName() {
		return super.getName();
	}

	@Override
	@Column(name = "AAA005")
	public String getValue() {
		return super.getValue();
	}

	/**
	 * The string stored in AAB301 is the value that Aa01DAOImpl.filter compares for equality.
	 */
	@Override
	@Column(name = "AAB301")
	public String getFilter() {
		return super.getFilter();
	}

	/**
	 * 是否允许修改
	 */
	private boolean modifiable;

	/**
	 * 描述
	 */
	private String description;

	/**
	 * 归属地
	 */
	private String location;

	/**
	 * A primitive boolean reads a null column poorly, so a row should hold a value in AAA104.
	 */
	@Column(name = "AAA104")
	public boolean isModifiable() {
		return this.modifiable;
	}

	@Column(name = "AAA105")
	public String getDescription() {
		return description;
	}

	@Column(name = "AAA027")
	public String getLocation() {
		return location;
	}

	public void setModifiable(boolean modifiable) {
		this.modifiable = modifiable;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	/**
	 * 开始日期
	 */
	private Integer startDate;

	/**
	 * findAll compares this column and AAE031 with the current day formatted as yyyymmdd, so both
	 * must follow that digit layout for the comparison to work.
	 */
	@Column(name = "AAE030")
	public Integer getStartDate() {
		return startDate;
	}

	public void setStartDate(Integer startDate) {
		this.startDate = startDate;
	}

	/**
	 * 结束日期
	 */
	private Integer endDate;

	@Column(name = "AAE031")
	public Integer getEndDate() {
		return endDate;
	}

	public void setEndDate(Integer endDate) {
		this.endDate = endDate;
	}

}
