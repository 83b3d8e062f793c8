/*
 * Implements the business service as a direct pass-through to the DAO, adding no filtering or
 * transformation.
 */
package com.belvalin.wssip.bc.businessassociate.bs.impl;

import com.belvalin.wssip.bc.businessassociate.bs.BusinessAssociateBS;
import com.belvalin.wssip.bc.businessassociate.dao.BusinessAssociateDao;
import com.belvalin.wssip.bc.businessassociate.model.dto.BusinessAssociateDTO;

import java.util.List;

public class BusinessAssociateBSImpl implements BusinessAssociateBS{

	/**
	 * Injected by setter, and it must be set before query runs.
	 */
	private BusinessAssociateDao businessAssociateDao;
	
	@Override
	public List<BusinessAssociateDTO> query(Long funcId) {
		return businessAssociateDao.query(funcId);
	}

	
	public BusinessAssociateDao getBusinessAssociateDao() {
		return businessAssociateDao;
	}

	public void setBusinessAssociateDao(BusinessAssociateDao businessAssociateDao) {
		this.businessAssociateDao = businessAssociateDao;
	}
}
