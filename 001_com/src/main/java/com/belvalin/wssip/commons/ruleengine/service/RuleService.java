/*
 * Contract for running rules against a RuleComputeDTO, whose result lists receive the output.
 */
package com.belvalin.wssip.commons.ruleengine.service;

import com.belvalin.wssip.commons.ruleengine.model.dto.RuleComputeDTO;

public interface RuleService {
	public void compute(RuleComputeDTO ruleComputeDTO);
}
