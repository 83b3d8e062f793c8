/*
 * Pairs one RuleItem with the value computed for it, inheriting all behaviour from the shared
 * base.
 */
package com.belvalin.wssip.commons.ruleengine.engine;

import com.belvalin.wsscclib.ruleengine.model.AbstractRuleResult;

public class RuleResult extends AbstractRuleResult<RuleItem> {

	public RuleResult(RuleItem ruleItem, Object value) {
		super(ruleItem, value);
	}

}
