/*
 * Search criteria for AA01 global parameters, with a string filter.
 */
package com.belvalin.wssip.commons.dictionary.parameters.global.dto;

import com.belvalin.wsscclib.dictionary.spec.dao.dto.SimpleCodeInfoSearchDTO;
import com.belvalin.wssip.commons.dictionary.parameters.global.bo.Aa01;

public class Aa01SearchDTO extends SimpleCodeInfoSearchDTO<Aa01, String, String> {

}
