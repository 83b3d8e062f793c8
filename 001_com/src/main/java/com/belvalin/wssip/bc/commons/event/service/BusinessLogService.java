package com.belvalin.wssip.bc.commons.event.service;

import com.belvalin.wssip.bc.commons.event.model.bo.Ae02;
import com.belvalin.wssip.bc.commons.event.model.dto.BatchBusilogCreateDTO;
import com.belvalin.wssip.bc.commons.event.model.dto.BusilogCheckDTO;
import com.belvalin.wssip.bc.commons.event.model.dto.BusilogCreateDTO;

import java.util.Date;

/**   
 * 业务日志服务接口
 * @See com.belvalin.wssip.bc.commons.event.service 
 */
public interface BusinessLogService {
	/**
	 * 创建业务日志
	 */
	public void createBusinessLog(BusilogCreateDTO busilogCreateDTO);
	/**
	 * 复核业务日志
	 */
	public void checkBusiness(BusilogCheckDTO busilogCheckDTO);
	/**
	 * 根据业务流水号加载业务日志
	 */
	public Ae02 loadBusinessLog(String aaz002);
	/**
	 * 创建批量业务日志(及其明细日志)
	 */
	public void createBatchBusinessLog(BatchBusilogCreateDTO busilogCreateDTO);
	/**
	 * 复核批量业务日志(及其明细日志)
	 */
	public void checkBatchBatchBusiness(BatchBusilogCreateDTO busilogCheckDTO);
	/**
	 * 根据查询参数,查找用户操作次数
	 * @param userid 操作用户id
	 * @param startDate 起始日期
	 * @param endDate 截止日期
	 */
	public long getAmount(String userid, Date startDate, Date endDate);
}
