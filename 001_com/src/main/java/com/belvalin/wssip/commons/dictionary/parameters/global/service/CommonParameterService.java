/*
 * Service contract for AA01 global parameters that adds saving and DTO-based search to the
 * filterable dictionary service.
 */
package com.belvalin.wssip.commons.dictionary.parameters.global.service;

import com.belvalin.wsscclib.dictionary.impl.multimodel.service.FilterableDictionaryService;
import com.belvalin.wssip.commons.dictionary.parameters.global.bo.Aa01;
import com.belvalin.wssip.commons.dictionary.parameters.global.dto.Aa01SearchDTO;

import java.util.List;

public interface CommonParameterService extends
		FilterableDictionaryService<Aa01, String, String> {

	void saveCodeInfo(Aa01 codeInfo);

	List<Aa01> search(Aa01SearchDTO searchDTO);
}
