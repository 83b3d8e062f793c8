/*
 * Implements the rate parameter service on top of the generic filterable dictionary service; since
 * the class is concrete, saveCodeInfo must come from the superclass, and only search is written
 * here.
 */
package com.belvalin.wssip.commons.dictionary.parameters.rate.service.impl;

import com.belvalin.wsscclib.dictionary.impl.multimodel.service.impl.FilterableDictionaryServiceImpl;
import com.belvalin.wssip.commons.dictionary.parameters.rate.RateBetweenRange;
import com.belvalin.wssip.commons.dictionary.parameters.rate.bo.Aa03;
import com.belvalin.wssip.commons.dictionary.parameters.rate.dto.Aa03SearchDTO;
import com.belvalin.wssip.commons.dictionary.parameters.rate.service.RateParameterService;

import java.util.List;

public class RateParameterServiceImpl extends FilterableDictionaryServiceImpl<Aa03, Double, RateBetweenRange> implements RateParameterService {

    /**
     * Passes the DTO straight to the superclass search; the override exists to match the
     * RateParameterService signature that takes Aa03SearchDTO.
     */
    @Override
    public List<Aa03> search(Aa03SearchDTO searchDTO) {
        return super.search(searchDTO);
    }
}
