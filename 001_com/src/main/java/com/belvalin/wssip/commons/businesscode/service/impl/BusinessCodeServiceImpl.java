/*
 * Implements the business-code service by passing each query straight to a BusinessCodeDao. The
 * constructor leaves the DAO unset, so setBusinessCodeDao must be called before query or
 * queryDetails, which otherwise have no DAO to call.
 */
package com.belvalin.wssip.commons.businesscode.service.impl;

import com.belvalin.wssip.commons.businesscode.dao.BusinessCodeDao;
import com.belvalin.wssip.commons.businesscode.dto.BusinessCodeDTO;
import com.belvalin.wssip.commons.businesscode.dto.BusinessCodeDetailDTO;
import com.belvalin.wssip.commons.businesscode.service.BusinessCodeService;

import java.util.List;

public class BusinessCodeServiceImpl implements BusinessCodeService {

	public BusinessCodeServiceImpl(){
	}

	private BusinessCodeDao businessCodeDao;
	
	@Override
	public List<BusinessCodeDTO> query(String sql) {
		return businessCodeDao.query(sql);
	}

	@Override
	public List<BusinessCodeDetailDTO> queryDetails(String sql) {
		return businessCodeDao.queryDetails(sql);
	}

	public BusinessCodeDao getBusinessCodeDao() {
		return businessCodeDao;
	}

	public void setBusinessCodeDao(BusinessCodeDao businessCodeDao) {
		this.businessCodeDao = businessCodeDao;
	}
}
