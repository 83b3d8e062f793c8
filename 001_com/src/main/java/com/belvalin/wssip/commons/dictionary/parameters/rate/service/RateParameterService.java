/*
 * Service contract for the rate parameter list, adding saving of one Aa03 entry and searching by
 * Aa03SearchDTO to the generic filterable dictionary service.
 */
package com.belvalin.wssip.commons.dictionary.parameters.rate.service;

import com.belvalin.wsscclib.dictionary.impl.multimodel.service.FilterableDictionaryService;
import com.belvalin.wssip.commons.dictionary.parameters.rate.RateBetweenRange;
import com.belvalin.wssip.commons.dictionary.parameters.rate.bo.Aa03;
import com.belvalin.wssip.commons.dictionary.parameters.rate.dto.Aa03SearchDTO;

import java.util.List;

public interface RateParameterService extends FilterableDictionaryService<Aa03, Double, RateBetweenRange> {

    void saveCodeInfo(Aa03 codeInfo);

    List<Aa03> search(Aa03SearchDTO searchDTO);
}
