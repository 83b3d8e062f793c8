/*
 * Declares lookups of the Aa53 and Ae52 records by key, returned as DTOs, and a call that runs the
 * stored procedure named in an Aa53 record.
 */
package com.belvalin.wssip.commons.disc.service;

import com.belvalin.wssip.commons.disc.model.DiscSpSupportBean;
import com.belvalin.wssip.commons.disc.model.dto.Aa53DTO;
import com.belvalin.wssip.commons.disc.model.dto.Ae52DTO;

/**
 * 基础服务接口
 */
public interface DiscService {

	public Aa53DTO getAa53(String cae181);
	
	public Ae52DTO getAe52(Long caz100);
	
	public void executeStoreProcedure(DiscSpSupportBean proParams);
}
