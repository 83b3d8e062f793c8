/*
 * JPA entity for table AA30 with twelve columns, eleven stored as strings and CAE034 as an
 * Integer. The mapping annotations sit on the getters, and because @Id is placed there JPA uses
 * property access, reading and writing state through these getter and setter pairs rather than the
 * fields. The key AAZ100 is assigned from the database sequence SEQ_AAZ100 on persist.
 */
package com.belvalin.wssip.commons.ruleengine.model.bo;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * AA30 entity.
 */
@Entity
@Table(name = "AA30")
public class Aa30 implements Serializable {

	private String aaz100;
	private String cae030;
	private String aae140;
	private String aaa121;
	private String cae031;
	private String cae032;
	private String cae033;
	private String aae041;
	private String aae042;
	private Integer cae034;
	private String aae013;
	private String aab301;

	public Aa30() {
	}

	/**
	 * Fills exactly the three columns mapped nullable = false (AAZ100, CAE030, AAE140); every
	 * other property stays null until its setter is called.
	 */
	public Aa30(String aaz100, String cae030, String aae140) {
		this.aaz100 = aaz100;
		this.cae030 = cae030;
		this.aae140 = aae140;
	}

	/**
	 * Any new mapping annotation must also go on a getter, because JPA ignores field annotations
	 * in a property-access entity. AAZ100 is unique, required and at most 16 characters.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQUENCE")
	@SequenceGenerator(name = "SEQUENCE", sequenceName = "SEQ_AAZ100")
	@Column(name = "AAZ100", unique = true, nullable = false, length = 16)
	public String getAaz100() {
		return this.aaz100;
	}

	public void setAaz100(String aaz100) {
		this.aaz100 = aaz100;
	}

	@Column(name = "CAE030", nullable = false, length = 50)
	public String getCae030() {
		return this.cae030;
	}

	public void setCae030(String cae030) {
		this.cae030 = cae030;
	}

	@Column(name = "AAE140", nullable = false, length = 6)
	public String getAae140() {
		return this.aae140;
	}

	public void setAae140(String aae140) {
		this.aae140 = aae140;
	}

	@Column(name = "AAA121", length = 12)
	public String getAaa121() {
		return this.aaa121;
	}

	public void setAaa121(String aaa121) {
		this.aaa121 = aaa121;
	}

	@Column(name = "CAE031", length = 6)
	public String getCae031() {
		return this.cae031;
	}

	public void setCae031(String cae031) {
		this.cae031 = cae031;
	}

	@Column(name = "CAE032", length = 50)
	public String getCae032() {
		return this.cae032;
	}

	public void setCae032(String cae032) {
		this.cae032 = cae032;
	}

	@Column(name = "CAE033", length = 50)
	public String getCae033() {
		return this.cae033;
	}

	public void setCae033(String cae033) {
		this.cae033 = cae033;
	}

	@Column(name = "AAE041", length = 6)
	public String getAae041() {
		return this.aae041;
	}

	public void setAae041(String aae041) {
		this.aae041 = aae041;
	}

	@Column(name = "AAE042", length = 6)
	public String getAae042() {
		return this.aae042;
	}

	public void setAae042(String aae042) {
		this.aae042 = aae042;
	}

	/**
	 * Precision 6 and scale 0 limit the column to whole numbers of up to six digits, for example
	 * 999999.
	 */
	@Column(name = "CAE034", precision = 6, scale = 0)
	public Integer getCae034() {
		return this.cae034;
	}

	public void setCae034(Integer cae034) {
		this.cae034 = cae034;
	}

	@Column(name = "AAE013", length = 100)
	public String getAae013() {
		return this.aae013;
	}

	public void setAae013(String aae013) {
		this.aae013 = aae013;
	}

	@Column(name = "AAB301", length = 6)
	public String getAab301() {
		return this.aab301;
	}

	public void setAab301(String aab301) {
		this.aab301 = aab301;
	}

	/**
	 * reflectionToString prints every field of this object with its current value, nulls included,
	 * so adding a field changes the output.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
