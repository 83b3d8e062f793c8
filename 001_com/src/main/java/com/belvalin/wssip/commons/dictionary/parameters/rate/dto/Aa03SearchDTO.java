/*
 * Fixes the generic search criteria type to Aa03 entries with Double values and RateBetweenRange
 * filters, as taken by RateParameterService.search.
 */
package com.belvalin.wssip.commons.dictionary.parameters.rate.dto;

import com.belvalin.wsscclib.dictionary.spec.dao.dto.SimpleCodeInfoSearchDTO;
import com.belvalin.wssip.commons.dictionary.parameters.rate.RateBetweenRange;
import com.belvalin.wssip.commons.dictionary.parameters.rate.bo.Aa03;

public class Aa03SearchDTO extends SimpleCodeInfoSearchDTO<Aa03, Double, RateBetweenRange> {
}
