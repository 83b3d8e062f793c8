/*
 * Defines the entry point for looking up the entries related to a given function id.
 */
package com.belvalin.wssip.bc.businessassociate;

import com.belvalin.wssip.bc.businessassociate.model.dto.BusinessAssociateDTO;

import java.util.List;

public interface BusinessAssociateFacade {

	/**
	 * 功能关联查询
	 */
	public List<BusinessAssociateDTO> query(Long baacn101);
	
}
