/*
 * Maps the AE43 table as a JPA entity through its getters, with a string key column BAZ051, a
 * string column BAE179 and a numeric column BAE008.
 */
package com.belvalin.wssip.commons.rollback.bo;

import com.belvalin.framework.core5.model.bo.BaseBO;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Transient;

@Entity(name = "AE43")
public class Ae43 extends BaseBO<String> {

	private String baz051;

	private String bae179;

	private long bae008;

	public Ae43() {
	}

	@Override
	@Transient
	public String getEntityId() {
		return this.getBaz051();
	}

	@Id
	@Column(name = "BAZ051")
	public String getBaz051() {
		return baz051;
	}

	public void setBaz051(String baz051) {
		this.baz051 = baz051;
	}

	@Column(name = "BAE179")
	public String getBae179() {
		return bae179;
	}

	public void setBae179(String bae179) {
		this.bae179 = bae179;
	}

	@Column(name = "BAE008")
	public long getBae008() {
		return bae008;
	}

	public void setBae008(long bae008) {
		this.bae008 = bae008;
	}
}
