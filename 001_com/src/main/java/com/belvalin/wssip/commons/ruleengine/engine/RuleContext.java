/*
 * Binds the shared rule context to RuleItem and RuleResults, giving each new context a fresh,
 * empty RuleResults.
 */
package com.belvalin.wssip.commons.ruleengine.engine;

import com.belvalin.wsscclib.ruleengine.engine.AbstractRuleContext;

import java.util.List;
import java.util.Map;

public class RuleContext extends AbstractRuleContext<RuleItem, RuleResults> {

	public RuleContext(List<RuleItem> rules,
			Map<String, Object> parameters) {
		super(rules, parameters, new RuleResults());
	}
}
