/*
 * Defines the business-service step between the facade and the data-access layer for
 * related-function lookups.
 */
package com.belvalin.wssip.bc.businessassociate.bs;

import com.belvalin.wssip.bc.businessassociate.model.dto.BusinessAssociateDTO;

import java.util.List;

public interface BusinessAssociateBS {
	
	public List<BusinessAssociateDTO> query(Long funcId);
	
}
