/*
 * Records business logs and their reviews: each create or check call writes or updates one Ae02
 * row, then appends one Ae06 detail row whose properties are copied by name from the same DTO.
 * Batch creation first saves an Ae09 row and links its caz219 into the Ae02 before that row is
 * saved. Before any write, an Aa29 entry must exist for the aaa121 and cae227 must be set,
 * otherwise a BusinessException is thrown. When cae227 equals the Aa29's caa185 and cae235 is "1",
 * the current operator and date are stamped on both Ae02 and the DTO, so the Ae06 copy carries
 * them too.
 */
package com.belvalin.wssip.bc.commons.event.service.impl;

import com.belvalin.framework.core.bo.hibernate.HqlParameter;
import com.belvalin.framework.core.exception.BusinessException;
import com.belvalin.framework.core5.business.context.support.BusinessContextUtils;
import com.belvalin.framework.core5.util.DateUtils;
import com.belvalin.wssip.bc.commons.code.CodeUtils;
import com.belvalin.wssip.bc.commons.code.model.bo.Aa29;
import com.belvalin.wssip.bc.commons.event.dao.Ae02DAO;
import com.belvalin.wssip.bc.commons.event.dao.Ae06DAO;
import com.belvalin.wssip.bc.commons.event.dao.Ae09Dao;
import com.belvalin.wssip.bc.commons.event.model.bo.Ae02;
import com.belvalin.wssip.bc.commons.event.model.bo.Ae06;
import com.belvalin.wssip.bc.commons.event.model.bo.Ae09;
import com.belvalin.wssip.bc.commons.event.model.dto.BatchBusilogCreateDTO;
import com.belvalin.wssip.bc.commons.event.model.dto.BusilogCheckDTO;
import com.belvalin.wssip.bc.commons.event.model.dto.BusilogCreateDTO;
import com.belvalin.wssip.bc.commons.event.service.BusinessLogService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.springframework.beans.BeanUtils;

/**   
 * 业务日志服务实现接口
 * @See com.belvalin.wssip.bc.commons.event.service.impl 
 */
public class BusinessLogServiceImpl implements BusinessLogService {
	/**
	 * The DAOs are injected through the setters below and stay null until then, so every method
	 * needs them wired before it is called.
	 */
	private Ae02DAO ae02DAO;
	private Ae06DAO ae06DAO;
	private Ae09Dao ae09Dao;
	public void setAe02DAO(Ae02DAO ae02DAO) {
		this.ae02DAO = ae02DAO;
	}
	
	public void setAe06DAO(Ae06DAO ae06dao) {
		ae06DAO = ae06dao;
	}

	public void setAe09Dao(Ae09Dao ae09Dao) {
		this.ae09Dao = ae09Dao;
	}


	/**
	 * Updates an existing Ae02 with the review fields from the DTO, then appends one Ae06 row
	 * describing this review step.
	 */
	@Override
	public void checkBusiness(BusilogCheckDTO busilogCheckDTO) {
		if(busilogCheckDTO.getAaz002()==null){
			throw new BusinessException("复核业务日志,aaz002不能为空!");
		}
		// The null check comes first so that the load is never called without a key.
		Ae02 ae02 = (Ae02) ae02DAO.load(busilogCheckDTO.getAaz002());
		//主表设置复核 信息
		ae02.setCae220(busilogCheckDTO.getCae220());
		ae02.setAae014(busilogCheckDTO.getAae014());
		ae02.setAae218(busilogCheckDTO.getAae218());
		ae02.setCae250(busilogCheckDTO.getCae250());
		ae02.setCab016(busilogCheckDTO.getCab016());
		// The Aa29 lookup uses aaa121 from the stored Ae02, not from the DTO.
		Aa29 aa29 = CodeUtils.getAa29(ae02.getAaa121());
		if(aa29==null){
			throw new BusinessException(String
					.format("获取业务类型参数[aaa121=%s]错误!", ae02.getAaa121()));
		}
		if(busilogCheckDTO.getCae227()==null){
			throw new BusinessException(String
					.format("业务类型参数[aaa121=%s]未正确定义级数!", ae02.getAaa121()));
		}
		//无需复核
		if((busilogCheckDTO.getCae227().intValue()==aa29.getCaa185().intValue())
				&&("1".equals(busilogCheckDTO.getCae235()))){
			//设置复核
			ae02.setAae014(BusinessContextUtils.getContext().getUserContext().getOperatorId());//业务操作者证件号
			// The date is stored as an eight-digit yyyyMMdd integer, and it replaces the aae218
			// value copied from the DTO just above.
			ae02.setAae218(Integer.parseInt(DateUtils.format(BusinessContextUtils.getContext().getEnvironment().getCurrentDate(), "yyyyMMdd")));
			// The same values are written back into the DTO so that the property copy into Ae06
			// below picks them up; cae250 is set only on the DTO here, so Ae02 keeps the cae250
			// copied from the DTO earlier.
			busilogCheckDTO.setAae014(BusinessContextUtils.getContext().getUserContext().getOperatorId());//业务操作者证件号
			busilogCheckDTO.setAae218(Integer.parseInt(DateUtils.format(BusinessContextUtils.getContext().getEnvironment().getCurrentDate(), "yyyyMMdd")));
			busilogCheckDTO.setCae250(BusinessContextUtils.getUserContext().getOperatorName());
		}
		
		ae02DAO.update(ae02);
		//明细表新增复核信息
		Ae06 ae06 = new Ae06();
		// copyProperties copies each property whose name matches on both types, so Ae06 gets the
		// aaz002 and review fields from the DTO.
		BeanUtils.copyProperties(busilogCheckDTO, ae06);
		ae06.setIpAddress(BusinessContextUtils.getEnvironment().getIpAddress());
		ae06.setMacAddress(BusinessContextUtils.getEnvironment().getMacAddress());
		
		ae06DAO.save(ae06);
	}

	/**
	 * All matching DTO properties are copied onto the new Ae02 before validation, so the checks
	 * below only decide whether it is saved.
	 */
	@Override
	public void createBusinessLog(BusilogCreateDTO busilogCreateDTO) {
		Ae02 ae02 = new Ae02();
		BeanUtils.copyProperties(busilogCreateDTO, ae02);
		Aa29 aa29 = CodeUtils.getAa29(busilogCreateDTO.getAaa121());
		if(aa29==null){
			throw new BusinessException(String
					.format("获取业务类型参数[aaa121=%s]错误!", busilogCreateDTO.getAaa121()));
		}
		if(busilogCreateDTO.getCae227()==null){
			throw new BusinessException(String
					.format("业务类型参数[aaa121=%s]未正确定义级数!", busilogCreateDTO.getAaa121()));
		}
		//无需复核
		if((busilogCreateDTO.getCae227().intValue()==aa29.getCaa185().intValue())
				&&("1".equals(busilogCreateDTO.getCae235()))){
			//设置复核
			ae02.setAae014(BusinessContextUtils.getContext().getUserContext().getOperatorId());//业务操作者证件号
			ae02.setAae218(Integer.parseInt(DateUtils.format(BusinessContextUtils.getContext().getEnvironment().getCurrentDate(), "yyyyMMdd")));
			
			busilogCreateDTO.setAae014(BusinessContextUtils.getContext().getUserContext().getOperatorId());//业务操作者证件号
			busilogCreateDTO.setAae218(Integer.parseInt(DateUtils.format(BusinessContextUtils.getContext().getEnvironment().getCurrentDate(), "yyyyMMdd")));
			busilogCreateDTO.setCae250(BusinessContextUtils.getUserContext().getOperatorName());
		}
		
		ae02DAO.save(ae02);
		// The key is read from Ae02 after the save and put into the DTO, so the Ae06 copied next
		// is linked to this Ae02 and the caller can read the key from its DTO.
		busilogCreateDTO.setAaz002(ae02.getAaz002());
		Ae06 ae06 = new Ae06();
		BeanUtils.copyProperties(busilogCreateDTO, ae06);
		ae06.setIpAddress(BusinessContextUtils.getEnvironment().getIpAddress());
		ae06.setMacAddress(BusinessContextUtils.getEnvironment().getMacAddress());
		
		ae06DAO.save(ae06);
	}

	/**
	 * Delegates to the DAO; what happens for an unknown key depends on that DAO.
	 */
	@Override
	public Ae02 loadBusinessLog(String aaz002) {
		return (Ae02) ae02DAO.load(aaz002);
	}

	/**
	 * Works like checkBusiness, but it also requires caz219 and copies four review fields onto
	 * Ae02 rather than five.
	 */
	@Override
	public void checkBatchBatchBusiness(BatchBusilogCreateDTO busilogCheckDTO) {
		if(busilogCheckDTO.getAaz002()==null){
			throw new BusinessException("复核批量业务日志,aaz002不能为空!");
		}
		if(busilogCheckDTO.getCaz219()==null){
			throw new BusinessException("复核批量业务日志,caz219不能为空!");
		}
		// Both null checks run before the load, so an incomplete DTO leaves no change behind.
		Ae02 ae02 = (Ae02) ae02DAO.load(busilogCheckDTO.getAaz002());
		//主表设置复核 信息
		ae02.setCae220(busilogCheckDTO.getCae220());
		ae02.setAae014(busilogCheckDTO.getAae014());
		ae02.setAae218(busilogCheckDTO.getAae218());
		ae02.setCae250(busilogCheckDTO.getCae250());
		Aa29 aa29 = CodeUtils.getAa29(ae02.getAaa121());
		if(aa29==null){
			throw new BusinessException(String
					.format("获取业务类型参数[aaa121=%s]错误!", ae02.getAaa121()));
		}
		if(busilogCheckDTO.getCae227()==null){
			throw new BusinessException(String
					.format("业务类型参数[aaa121=%s]未正确定义级数!", ae02.getAaa121()));
		}
		//无需复核
		if((busilogCheckDTO.getCae227().intValue()==aa29.getCaa185().intValue())
				&&("1".equals(busilogCheckDTO.getCae235()))){
			//设置复核
			ae02.setAae014(BusinessContextUtils.getContext().getUserContext().getOperatorId());//业务操作者证件号
			ae02.setAae218(Integer.parseInt(DateUtils.format(BusinessContextUtils.getContext().getEnvironment().getCurrentDate(), "yyyyMMdd")));
			busilogCheckDTO.setAae014(BusinessContextUtils.getContext().getUserContext().getOperatorId());//业务操作者证件号
			busilogCheckDTO.setAae218(Integer.parseInt(DateUtils.format(BusinessContextUtils.getContext().getEnvironment().getCurrentDate(), "yyyyMMdd")));
			busilogCheckDTO.setCae250(BusinessContextUtils.getUserContext().getOperatorName());
		}
		
		ae02DAO.update(ae02);
		//明细表新增复核信息
		Ae06 ae06 = new Ae06();
		BeanUtils.copyProperties(busilogCheckDTO, ae06);
		ae06DAO.save(ae06);
	}

	/**
	 * Creates the Ae09, Ae02 and Ae06 rows in that order, each one built from the same DTO.
	 */
	@Override
	public void createBatchBusinessLog(BatchBusilogCreateDTO busilogCreateDTO) {
		Ae02 ae02 = new Ae02();
		BeanUtils.copyProperties(busilogCreateDTO, ae02);
		Aa29 aa29 = CodeUtils.getAa29(busilogCreateDTO.getAaa121());
		if(aa29==null){
			throw new BusinessException(String
					.format("获取业务类型参数[aaa121=%s]错误!", busilogCreateDTO.getAaa121()));
		}
		if(busilogCreateDTO.getCae227()==null){
			throw new BusinessException(String
					.format("业务类型参数[aaa121=%s]未正确定义级数!", busilogCreateDTO.getAaa121()));
		}
		//无需复核
		if((busilogCreateDTO.getCae227().intValue()==aa29.getCaa185().intValue())
				&&("1".equals(busilogCreateDTO.getCae235()))){
			//设置复核
			ae02.setAae014(BusinessContextUtils.getContext().getUserContext().getOperatorId());//业务操作者证件号
			ae02.setAae218(Integer.parseInt(DateUtils.format(BusinessContextUtils.getContext().getEnvironment().getCurrentDate(), "yyyyMMdd")));
			
			busilogCreateDTO.setAae014(BusinessContextUtils.getContext().getUserContext().getOperatorId());//业务操作者证件号
			busilogCreateDTO.setAae218(Integer.parseInt(DateUtils.format(BusinessContextUtils.getContext().getEnvironment().getCurrentDate(), "yyyyMMdd")));
			busilogCreateDTO.setCae250(BusinessContextUtils.getUserContext().getOperatorName());
		}
		//先保存ae09
		Ae09 ae09 = new Ae09();
		BeanUtils.copyProperties(busilogCreateDTO, ae09);
		ae09Dao.save(ae09);
		ae02.setCaz219(ae09.getCaz219());
		ae02DAO.save(ae02);
		// As in createBusinessLog, the new aaz002 goes back into the DTO so that the Ae06 copy
		// refers to this Ae02.
		busilogCreateDTO.setAaz002(ae02.getAaz002());
		Ae06 ae06 = new Ae06();
		BeanUtils.copyProperties(busilogCreateDTO, ae06);
		ae06DAO.save(ae06);
	}

	/**
	 * Counts the Ae06 rows for one user whose aae036 lies between the two dates, with both ends
	 * included.
	 */
	@Override
	public long getAmount(String userid, Date startDate, Date endDate) {
		// The parameters are positional, so they must be added in the same order as the ? marks in
		// the query: user, start, end.
		List<HqlParameter> params = new ArrayList<>();
		params.add(new HqlParameter(userid));
		params.add(new HqlParameter(startDate));
		params.add(new HqlParameter(endDate));
		
		return ae06DAO.countByHQL("select count(a) from Ae06 a where aae011=? and aae036>=? and aae036<=?", params);
	}


}
