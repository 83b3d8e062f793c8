/*
 * Implements the facade by passing each query straight to the injected business service and
 * returning its list unchanged.
 */
package com.belvalin.wssip.bc.businessassociate;

import com.belvalin.wssip.bc.businessassociate.bs.BusinessAssociateBS;
import com.belvalin.wssip.bc.businessassociate.model.dto.BusinessAssociateDTO;

import java.util.List;

public class BusinessAssociateFacadeImpl implements BusinessAssociateFacade{

	/**
	 * Set through the setter, and it must be assigned before query is called.
	 */
	private BusinessAssociateBS businessAssociateBS;

	@Override
	public List<BusinessAssociateDTO> query(Long funcId) {
		return businessAssociateBS.query(funcId);
	}

	public BusinessAssociateBS getBusinessAssociateBS() {
		return businessAssociateBS;
	}

	public void setBusinessAssociateBS(BusinessAssociateBS businessAssociateBS) {
		this.businessAssociateBS = businessAssociateBS;
	}

}
