/*
 * JPA entity for table AA35 that inherits everything else from RuleItem and declares only its own
 * key, AAZ101, a Long drawn from the database sequence SEQ_AAZ101; the annotation sits on the
 * getter, so JPA uses property access.
 */
package com.belvalin.wssip.commons.ruleengine.model.bo;

import com.belvalin.wssip.commons.ruleengine.engine.RuleItem;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

/**
 * AA35 entity.
 */
@Entity
@Table(name = "AA35")
public class Aa35 extends RuleItem implements Serializable {

	private Long aaz101;

	@Id
	@GeneratedValue(strategy = GenerationType.SEQUENCE, generator = "SEQUENCE")
	@SequenceGenerator(name = "SEQUENCE", sequenceName = "SEQ_AAZ101")
	@Column(name = "AAZ101", unique = true, nullable = false, precision = 16, scale = 0)
	public Long getAaz101() {
		return aaz101;
	}

	public void setAaz101(Long aaz101) {
		this.aaz101 = aaz101;
	}

}
