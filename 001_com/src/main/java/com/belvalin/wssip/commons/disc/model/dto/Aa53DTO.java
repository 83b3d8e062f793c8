/*
 * Non-entity subclass of BaseAa53 that the service returns in place of Aa53.
 */
package com.belvalin.wssip.commons.disc.model.dto;

import com.belvalin.wssip.commons.disc.model.BaseAa53;

public class Aa53DTO extends BaseAa53{
	
}
