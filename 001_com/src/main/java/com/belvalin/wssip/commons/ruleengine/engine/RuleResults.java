/*
 * Collects rule results. Each added result also becomes a CustomeResult, which is kept in an
 * insertion-ordered list and in a map keyed by the rule's inner id. When a rule has non-empty
 * expression fields, they are evaluated through the context's engine as the result arrives.
 */
package com.belvalin.wssip.commons.ruleengine.engine;

import com.belvalin.wsscclib.ruleengine.model.AbstractRuleResults;
import com.belvalin.wsscclib.ruleengine.model.CalculateType;
import com.belvalin.wsscclib.ruleengine.model.ReturnType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.BeanUtils;

public class RuleResults extends AbstractRuleResults<RuleResult, Long, CalculateType, ReturnType> {

	private final List<CompareResult> compareResults = new ArrayList<CompareResult>();
	private final List<CustomeResult> customeResults = new ArrayList<CustomeResult>();
	private final Map<Long, CustomeResult> customeResultsMap = new HashMap<Long, CustomeResult>();
	
	/**
	 * Returns the CustomeResult built for the rule with that inner id, or null if none was added.
	 */
	public CustomeResult getCustomeResult(Long innerId) {
		return this.customeResultsMap.get(innerId);
	}
	
	/**
	 * @return the compareResults
	 */
	public List<CompareResult> getCompareResults() {
		return compareResults;
	}

	/**
	 * @return the customeResults
	 */
	public List<CustomeResult> getCustomeResults() {
		return customeResults;
	}

	@Override
	public void addRuleResult(RuleResult ruleResult) {
		super.addRuleResult(ruleResult);
		
		CustomeResult customeResult = new CustomeResult();
		
		// Same-named properties such as aae013 and cae036 are copied from the rule item before the
		// overrides below, so evaluated values replace the raw copied text; aae128 holds the
		// value's string form, or null when there is no value.
		BeanUtils.copyProperties(ruleResult.getRuleItem(), customeResult);
		customeResult.setAae128(ruleResult.getValue() != null ? ruleResult.getValue().toString() : null);
		
		// Each of these six fields, when non-empty on the rule, is evaluated as an expression
		// against the current context; a null or empty field keeps the copied value.
		if(StringUtils.isNotEmpty(ruleResult.getRuleItem().getCae036())) {
			customeResult.setCae036(getRuleContext().getEngine().parseExpression(ruleResult.getRuleItem().getCae036(), 
					getRuleContext()));
		}
		if(StringUtils.isNotEmpty(ruleResult.getRuleItem().getCae037())) {
			customeResult.setCae037(getRuleContext().getEngine().parseExpression(ruleResult.getRuleItem().getCae037(), 
					getRuleContext()));
		}
		if(StringUtils.isNotEmpty(ruleResult.getRuleItem().getCae038())) {
			customeResult.setCae038(getRuleContext().getEngine().parseExpression(ruleResult.getRuleItem().getCae038(), 
					getRuleContext()));
		}
		if(StringUtils.isNotEmpty(ruleResult.getRuleItem().getAaa202())) {
			customeResult.setAaa202(getRuleContext().getEngine().parseExpression(ruleResult.getRuleItem().getAaa202(), 
					getRuleContext()));
		}
		if(StringUtils.isNotEmpty(ruleResult.getRuleItem().getAae041())) {
			customeResult.setAae041(getRuleContext().getEngine().parseExpression(ruleResult.getRuleItem().getAae041(), 
					getRuleContext()));
		}
		if(StringUtils.isNotEmpty(ruleResult.getRuleItem().getAae042())) {
			customeResult.setAae042(getRuleContext().getEngine().parseExpression(ruleResult.getRuleItem().getAae042(), 
					getRuleContext()));
		}
		
		this.customeResults.add(customeResult);
		// A later result whose rule has the same inner id replaces the map entry, while the list
		// keeps both.
		this.customeResultsMap.put((Long) ruleResult.getRuleItem().getInnerId(), customeResult);
	}

}
