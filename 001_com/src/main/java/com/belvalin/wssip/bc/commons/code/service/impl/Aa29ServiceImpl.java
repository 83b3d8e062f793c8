/*
 * Aa29Service backed by an Aa29Dao. The DAO must be set through setAa29Dao before load or findAll
 * is called, and both pass the call straight to it.
 */
package com.belvalin.wssip.bc.commons.code.service.impl;

import com.belvalin.wssip.bc.commons.code.dao.Aa29Dao;
import com.belvalin.wssip.bc.commons.code.model.bo.Aa29;
import com.belvalin.wssip.bc.commons.code.service.Aa29Service;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Aa29ServiceImpl implements Aa29Service{
	private Log logger = LogFactory.getLog(Aa29ServiceImpl.class);
	
	/**
	 * Calling either service method while this is still null throws NullPointerException.
	 */
	private Aa29Dao aa29Dao;
	
 
	@Override
	public Aa29 load(String aaa121) {
		return aa29Dao.load(aaa121);
	}

	@Override
	public List<Aa29> findAll() {
		return aa29Dao.findAll();
	}

	/**
	 * 获取 Aa29Dao bean
	 * @return the aa29Dao
	 */
	public Aa29Dao getAa29Dao() {
		return aa29Dao;
	}

	/**
	 * 设置 Aa29Dao bean
	 * @param aa29Dao aa29Dao
	 */
	public void setAa29Dao(Aa29Dao aa29Dao) {
		this.aa29Dao = aa29Dao;
	}

 

}
