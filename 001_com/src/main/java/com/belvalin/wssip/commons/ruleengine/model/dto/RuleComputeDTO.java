/*
 * Carries the input of one rule computation and collects its output. The constructor copies its
 * four scalar inputs into the parameter map. The two result lists are final and are filled through
 * the add methods, so several compute calls that share one instance accumulate their results in
 * it.
 */
package com.belvalin.wssip.commons.ruleengine.model.dto;

import com.belvalin.wssip.commons.ruleengine.engine.CompareResult;
import com.belvalin.wssip.commons.ruleengine.engine.CustomeResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RuleComputeDTO {
	private final List<CompareResult> compareResults = new ArrayList<CompareResult>();
	private final List<CustomeResult> detailResults = new ArrayList<CustomeResult>();
	private final String[] aaz100s;
	private final String yhdny;
	private final String aac001;
	private final String aab301;
	private final String aae140;
	private Map<String, Object> parameters;

	public RuleComputeDTO(String[] aaz100s, String yhdny, String aac001,
			String aab301, String aae140, Map<String, Object> parameters) {
		this.aaz100s = aaz100s;
		this.yhdny = yhdny;
		this.aac001 = aac001;
		this.aab301 = aab301;
		this.aae140 = aae140;
		// A null map is replaced by a new HashMap, but a given map is used as is, so the puts
		// below change the caller's map and overwrite any values it already held under these four
		// keys.
		this.parameters = parameters == null ? new HashMap<String, Object>()
				: parameters;
		this.parameters.put("YHDNY", yhdny);
		this.parameters.put("AAC001", aac001);
		this.parameters.put("AAB301", aab301);
		this.parameters.put("AAE140", aae140);
	}

	public String getAac001() {
		return aac001;
	}

	public String[] getAaz100s() {
		return aaz100s;
	}

	public Map<String, Object> getParameters() {
		return parameters;
	}

	public String getYhdny() {
		return yhdny;
	}

	public String getAab301() {
		return aab301;
	}

	public String getAae140() {
		return aae140;
	}

	/**
	 * The replacement map is stored as given, without the four keys the constructor added.
	 */
	public void setParameters(Map<String, Object> parameters) {
		this.parameters = parameters;
	}

	public List<CompareResult> getCompareResults() {
		return compareResults;
	}

	public List<CustomeResult> getDetailResults() {
		return detailResults;
	}

	/**
	 * Appends to the existing list rather than replacing it; a null argument makes addAll throw
	 * NullPointerException.
	 */
	public void addCompareResults(List<CompareResult> compareResults) {
		this.compareResults.addAll(compareResults);
	}

	public void addDetailResults(List<CustomeResult> detailResults) {
		this.detailResults.addAll(detailResults);
	}

}
