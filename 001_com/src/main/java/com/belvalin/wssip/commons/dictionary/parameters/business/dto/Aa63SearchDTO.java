/*
 * Search criteria for Aa63 code entries, with the range filter type fixed to BusinessBetweenRange.
 */
package com.belvalin.wssip.commons.dictionary.parameters.business.dto;

import com.belvalin.wsscclib.dictionary.spec.dao.dto.SimpleCodeInfoSearchDTO;
import com.belvalin.wssip.commons.dictionary.parameters.business.BusinessBetweenRange;
import com.belvalin.wssip.commons.dictionary.parameters.business.bo.Aa63;

public class Aa63SearchDTO extends
		SimpleCodeInfoSearchDTO<Aa63, String, BusinessBetweenRange> {

}
