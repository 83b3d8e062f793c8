/*
 * Runs the rule engine for one RuleComputeDTO. The requested AAZ100 values are ordered through
 * aa30DAO, the rule items for those values and the DTO's yhdny are loaded through aa35DAO, and the
 * engine processes them together with the DTO's parameters. All three collaborators come in
 * through setters and must be set before compute is called.
 */
package com.belvalin.wssip.commons.ruleengine.service.impl;

import com.belvalin.wssip.commons.ruleengine.dao.Aa30DAO;
import com.belvalin.wssip.commons.ruleengine.dao.Aa35DAO;
import com.belvalin.wssip.commons.ruleengine.engine.RuleContext;
import com.belvalin.wssip.commons.ruleengine.engine.RuleEngineImpl;
import com.belvalin.wssip.commons.ruleengine.engine.RuleResults;
import com.belvalin.wssip.commons.ruleengine.model.dto.RuleComputeDTO;
import com.belvalin.wssip.commons.ruleengine.service.RuleService;

import java.util.List;

public class RuleServiceImpl implements RuleService {

	private Aa35DAO aa35DAO;
	private Aa30DAO aa30DAO;
	private RuleEngineImpl engine;

	public void setEngine(RuleEngineImpl engine) {
		this.engine = engine;
	}

	public void setAa35DAO(Aa35DAO aa35dao) {
		aa35DAO = aa35dao;
	}

	public void setAa30DAO(Aa30DAO aa30dao) {
		aa30DAO = aa30dao;
	}

	@Override
	public void compute(RuleComputeDTO ruleComputeDTO) {
		String[] aaz100s = aa30DAO.sortAaz100s(ruleComputeDTO.getAaz100s());
		List ruleItems = aa35DAO.listByParentId(aaz100s,
				ruleComputeDTO.getYhdny());
		RuleContext ruleContext = new RuleContext(ruleItems,
				ruleComputeDTO.getParameters());
		// Results are read from the context only after process returns, and both lists are
		// appended to the DTO rather than substituted.
		engine.process(ruleContext);
		ruleComputeDTO.addCompareResults(((RuleResults) ruleContext
				.getRuleResults()).getCompareResults());
		ruleComputeDTO.addDetailResults(((RuleResults) ruleContext
				.getRuleResults()).getCustomeResults());
	}

}
