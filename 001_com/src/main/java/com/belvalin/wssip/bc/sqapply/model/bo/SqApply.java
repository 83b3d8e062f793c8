package com.belvalin.wssip.bc.sqapply.model.bo;

import com.belvalin.wssip.bc.sqapply.model.BaseSqApply;

import javax.persistence.Entity;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

/**
 * 自动提取信息实体表
 * 
 */
@Entity
@org.hibernate.annotations.Entity(dynamicUpdate = true)
@Table(name = "SQ_APPLY")
@GenericGenerator(name = "SEQUENCE", strategy = "com.belvalin.wssip.util.sequence.StringSequenceGenerator", parameters = {
		@Parameter(name = "sequence", value = "SEQ_BSZ005"),
		@Parameter(name = "format", value = "@l:#00000000000000000000#:${seqValue}")})
public class SqApply extends BaseSqApply {
}
