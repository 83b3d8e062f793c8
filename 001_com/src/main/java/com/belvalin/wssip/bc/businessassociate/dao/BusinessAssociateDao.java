/*
 * Defines the data-access call that returns the relations whose starting function equals funcId.
 */
package com.belvalin.wssip.bc.businessassociate.dao;

import com.belvalin.wssip.bc.businessassociate.model.dto.BusinessAssociateDTO;

import java.util.List;

public interface BusinessAssociateDao {

	public List<BusinessAssociateDTO> query(Long funcId);
	
}
