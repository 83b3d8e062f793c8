/*
 * Hibernate entity for table SQ_APPLY_DETAIL that declares a string sequence generator named
 * SEQUENCE over SEQ_BSZ007, with dynamic updates, and adds a map-key view over the inherited code
 * field.
 */
package com.belvalin.wssip.bc.sqapply.model.bo;

import com.belvalin.wssip.bc.sqapply.model.BaseSqApplyDetail;

import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

/**
 * 自动提取信息申请记录模板明细表 实体表
 * 
 */
@Entity
@org.hibernate.annotations.Entity(dynamicUpdate = true)
@Table(name = "SQ_APPLY_DETAIL")
@GenericGenerator(name = "SEQUENCE", strategy = "com.belvalin.wssip.util.sequence.StringSequenceGenerator", parameters = {
		@Parameter(name = "sequence", value = "SEQ_BSZ007"),
		@Parameter(name = "format", value = "@l:#00000000000000000000#:${seqValue}")})
public class SqApplyDetail extends BaseSqApplyDetail {
	// Transient, so the key is not mapped as its own column; reads and writes go straight through
	// to code, so the two always agree.
	@Transient
	public String getMapKey() {
		return this.getCode();
	}
	public void setMapKey(String mapKey) {
		this.setCode(mapKey);
	}
}
