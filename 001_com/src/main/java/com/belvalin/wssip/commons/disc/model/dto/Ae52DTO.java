/*
 * Non-entity subclass of BaseAe52 that the service returns in place of Ae52.
 */
package com.belvalin.wssip.commons.disc.model.dto;

import com.belvalin.wssip.commons.disc.model.BaseAe52;

public class Ae52DTO extends BaseAe52 {

}
