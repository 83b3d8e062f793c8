/*
 * Implements the business parameter service by reusing the generic filterable dictionary service
 * for Aa63.
 */
package com.belvalin.wssip.commons.dictionary.parameters.business.service.impl;

import com.belvalin.wsscclib.dictionary.impl.multimodel.service.impl.FilterableDictionaryServiceImpl;
import com.belvalin.wssip.commons.dictionary.parameters.business.BusinessBetweenRange;
import com.belvalin.wssip.commons.dictionary.parameters.business.bo.Aa63;
import com.belvalin.wssip.commons.dictionary.parameters.business.dto.Aa63SearchDTO;
import com.belvalin.wssip.commons.dictionary.parameters.business.service.BusinessParameterService;

import java.util.List;

public class BusinessParameterServiceImpl
		extends
		FilterableDictionaryServiceImpl<Aa63, String, BusinessBetweenRange>
		implements BusinessParameterService {

	/**
	 * Binds the interface's Aa63SearchDTO signature to the inherited search, which does all the
	 * querying.
	 */
	@Override
	public List<Aa63> search(Aa63SearchDTO searchDTO) {
		return super.search(searchDTO);
	}
}
