/*
 * Maps one dictionary type row of table AA09 to an entity, with its id drawn from sequence
 * SEQ_AAZ094. The inherited getters are overridden only to attach column mappings, so the
 * persisted columns are AAZ094, AAA100, AAA101 and AAA104.
 */
package com.belvalin.wssip.commons.dictionary.codes.bo;

import com.belvalin.wsscclib.dictionary.impl.singlemodel.bo.TemplateCodeType;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * 字典类型表<br>
 */
@Entity
@Table(name = "AA09")
@SequenceGenerator(name = "SEQUENCE", sequenceName = "SEQ_AAZ094")
public class Aa09 extends TemplateCodeType {

	/**
	 * 是否可编辑
	 */
	private boolean modifiable;

	@Override
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQUENCE")
	@Column(name = "AAZ094")
	public long getId() {
		return super.getId();
	}

	@Override
	@Column(name = "AAA100")
	public String getCode() {
		return super.getCode();
	}

	@Override
	@Column(name = "AAA101")
	public String getName() {
		return super.getName();
	}

	/**
	 * 返回是否可修改
	 */
	@Column(name = "AAA104")
	public boolean isModifiable() {
		return modifiable;
	}

	/**
	 * 设置是否可修改
	 */
	public void setModifiable(boolean modifiable) {
		this.modifiable = modifiable;
	}

	/**
	 * Marked transient so the inherited order value is never read from or written to AA09.
	 */
	@Override
	@Transient
	public long getOrder() {
		return super.getOrder();
	}

}
