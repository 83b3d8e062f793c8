/*
 * Specialises the shared rule engine for RuleItem and RuleContext; its one hook wraps each
 * evaluated rule and its computed value in a RuleResult.
 */
package com.belvalin.wssip.commons.ruleengine.engine;

import com.belvalin.wsscclib.ruleengine.engine.impl.AbstractRuleEngineImpl;
import com.belvalin.wsscclib.ruleengine.model.AbstractRuleResult;
import com.belvalin.wsscclib.ruleengine.model.CalculateType;

public class RuleEngineImpl extends AbstractRuleEngineImpl<CalculateType, RuleItem, RuleContext> {

	@Override
	protected AbstractRuleResult<RuleItem> createRuleResult(RuleItem ruleItem,
			Object value) {
		return new RuleResult(ruleItem, value);
	}

}
