/*
 * Service contract for Aa63 business parameters that adds saving and DTO-based search to the
 * filterable dictionary service.
 */
package com.belvalin.wssip.commons.dictionary.parameters.business.service;

import com.belvalin.wsscclib.dictionary.impl.multimodel.service.FilterableDictionaryService;
import com.belvalin.wssip.commons.dictionary.parameters.business.BusinessBetweenRange;
import com.belvalin.wssip.commons.dictionary.parameters.business.bo.Aa63;
import com.belvalin.wssip.commons.dictionary.parameters.business.dto.Aa63SearchDTO;

import java.util.List;

public interface BusinessParameterService extends
		FilterableDictionaryService<Aa63, String, BusinessBetweenRange> {

	void saveCodeInfo(Aa63 codeInfo);
	
	/**
	 * Takes the Aa63-specific search DTO, so callers cannot pass criteria for another entry type.
	 */
	List<Aa63> search(Aa63SearchDTO searchDTO);
}
