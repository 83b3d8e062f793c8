/*
 * Implements the global parameter service by reusing the generic filterable dictionary service for
 * Aa01.
 */
package com.belvalin.wssip.commons.dictionary.parameters.global.service.impl;

import com.belvalin.wsscclib.dictionary.impl.multimodel.service.impl.FilterableDictionaryServiceImpl;
import com.belvalin.wssip.commons.dictionary.parameters.global.bo.Aa01;
import com.belvalin.wssip.commons.dictionary.parameters.global.dto.Aa01SearchDTO;
import com.belvalin.wssip.commons.dictionary.parameters.global.service.CommonParameterService;

import java.util.List;

public class CommonParameterServiceImpl extends
		FilterableDictionaryServiceImpl<Aa01, String, String> implements
		CommonParameterService {

	/**
	 * Exposes the inherited search under the Aa01SearchDTO signature that the interface declares.
	 */
	@Override
	public List<Aa01> search(Aa01SearchDTO searchDTO) {
		return super.search(searchDTO);
	}

}
