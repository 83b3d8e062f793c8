/*
 * Exposes DiscService lookups and stored-procedure calls through static methods. The service lives
 * in a static field set by an instance setter, so an instance must be created and setDiscService
 * called before any static method runs; otherwise each call throws NullPointerException.
 */
package com.belvalin.wssip.commons.disc;

import com.belvalin.wssip.commons.disc.model.DiscSpSupportBean;
import com.belvalin.wssip.commons.disc.model.dto.Aa53DTO;
import com.belvalin.wssip.commons.disc.model.dto.Ae52DTO;
import com.belvalin.wssip.commons.disc.service.DiscService;

public class DiscUtils {

    private static DiscService discService;

    public void setDiscService(DiscService discService) {
        DiscUtils.discService = discService;
    }

    public static Aa53DTO getAa53(String cae181) {
        return DiscUtils.discService.getAa53(cae181);
    }

    public static Ae52DTO getAe52(Long caz100) {
        return DiscUtils.discService.getAe52(caz100);
    }

    public static void executeStoreProcedure(DiscSpSupportBean bean) {
    	DiscUtils.discService.executeStoreProcedure(bean);
    }

}
