/*
 * Fills in missing fields of business-log DTOs from the current business context and hands them to
 * a BusinessLogService; it also runs paged log queries and counts an operator's work over a day,
 * week or month. Every entry point is static but reads static collaborators that only instance
 * setters write, so an instance must be given them before any static call, otherwise that call
 * throws NullPointerException. checkBusiness and the DTO form of createBusinessLog validate cae220
 * alike and then apply their own defaults. The other create overloads build a DTO from their
 * arguments and delegate to the DTO form, and the day, week and month counts pick a start date and
 * share getAmount.
 */
package com.belvalin.wssip.bc.commons.event;

import com.belvalin.framework.core.bo.Page;
import com.belvalin.framework.core.exception.BusinessException;
import com.belvalin.framework.core5.business.context.support.BusinessContextUtils;
import com.belvalin.framework.core5.util.DateUtils;
import com.belvalin.wsscclib.pagequery.Sorts;
import com.belvalin.wssip.bc.commons.event.model.bo.Ae02;
import com.belvalin.wssip.bc.commons.event.model.dto.BusilogCheckDTO;
import com.belvalin.wssip.bc.commons.event.model.dto.BusilogCreateDTO;
import com.belvalin.wssip.bc.commons.event.query.Ae06AndAe02Query;
import com.belvalin.wssip.bc.commons.event.query.Ae06AndAe02QueryDTO;
import com.belvalin.wssip.bc.commons.event.query.BusilogQuery;
import com.belvalin.wssip.bc.commons.event.query.BusilogQueryDTO;
import com.belvalin.wssip.bc.commons.event.service.BusinessLogService;
import com.belvalin.wssip.util.DateTools;
import com.belvalin.wssuap.core.base.model.bo.UapOrganNode;

import java.util.Date;

import org.apache.commons.lang.StringUtils;

public class BusilogUtils {
	
	/**
	 * Static so the static methods can reach it; the instance setters below write it, so every
	 * instance shares one value and the last setter call wins.
	 */
	private static BusinessLogService businessLogService;
	private static BusilogQuery busilogQuery;
	private static Ae06AndAe02Query ae06AndAe02Query;
	
	public static BusilogQuery getBusilogQuery() {
		return busilogQuery;
	}

	/**
	 * An instance method that writes the shared static field, so setting it through any instance
	 * changes it for all static callers.
	 */
	public void setBusilogQuery(BusilogQuery busilogQuery) {
		BusilogUtils.busilogQuery = busilogQuery;
	}

	public void setBusinessLogService(BusinessLogService businessLogService) {
		BusilogUtils.businessLogService = businessLogService;
	}

	public void setAe06AndAe02Query(Ae06AndAe02Query ae06AndAe02Query) {
		BusilogUtils.ae06AndAe02Query = ae06AndAe02Query;
	}
	
	/**
	 * 业务状态断点
	 * @param busilogCheckDTO
	 */
	public static void checkBusiness(BusilogCheckDTO busilogCheckDTO){
		// cae220 must be exactly three characters, because its first two and its last character
		// are split into cae227 and cae235 below.
		if (StringUtils.isEmpty(busilogCheckDTO.getCae220())) {
			throw new BusinessException("业务状态[cae220]不能为空!");
		}

		if (busilogCheckDTO.getCae220().length() != 3) {
			throw new BusinessException(String.format("业务状态[cae220=%s]不正确,正常的业务状态应该是3位!",
					busilogCheckDTO.getCae220()));
		}

		if (busilogCheckDTO.getCae227() == null) {
			// Example: cae220 "123" gives cae227 = 12 and cae235 = "3"; "045" gives 45; a
			// non-digit in the first two characters makes parseInt throw NumberFormatException.
			long cae227 = Integer.parseInt(busilogCheckDTO.getCae220().substring(0, 2));
			busilogCheckDTO.setCae227(cae227);
		}

		if (StringUtils.isEmpty(busilogCheckDTO.getCae235())) {
			busilogCheckDTO.setCae235(busilogCheckDTO.getCae220().substring(2, 3));
		}

		// Operator defaults come from the current user context; an empty string counts as missing
		// here because StringUtils.isEmpty is used.
		if (StringUtils.isEmpty(busilogCheckDTO.getAae014())) {
			busilogCheckDTO.setAae014(BusinessContextUtils.getContext().getUserContext().getOperatorId());
		}

		if (StringUtils.isEmpty(busilogCheckDTO.getAae011())) {
			busilogCheckDTO.setAae011(BusinessContextUtils.getContext().getUserContext().getOperatorId());
		}

		if (busilogCheckDTO.getAae036() == null) {
			busilogCheckDTO.setAae036(BusinessContextUtils.getContext().getEnvironment().getCurrentDate());
		}

		if (StringUtils.isEmpty(busilogCheckDTO.getCae248())){
			busilogCheckDTO.setCae248(BusinessContextUtils.getContext().getUserContext().getOperatorName());
		}
		
		if (StringUtils.isEmpty(busilogCheckDTO.getCae250())){
			busilogCheckDTO.setCae250(BusinessContextUtils.getContext().getUserContext().getOperatorName());
		}
		
		if (StringUtils.isEmpty(busilogCheckDTO.getCae999())){
			busilogCheckDTO.setCae999(BusinessContextUtils.getEnvironment().getBusinessType());
		}
		
		// These three are read from context attributes by key and stay null when the attribute is
		// absent; a value of another type makes the cast throw ClassCastException.
		if (busilogCheckDTO.getCae472()==null) {
			Long cae472 = (Long) BusinessContextUtils.getContext().get("CAE472");
			busilogCheckDTO.setCae472(cae472);
		}
		
		if (busilogCheckDTO.getCae473()==null) {
			String cae473 = (String) BusinessContextUtils.getContext().get("CAE473");
			busilogCheckDTO.setCae473(cae473);
		}
		
		if (busilogCheckDTO.getCab016()==null) {
			String cab016 = (String) BusinessContextUtils.getContext().get("qdyth.s0.bigi.curvalue");
			busilogCheckDTO.setCab016(cab016);
		}

		// The service receives the caller's own DTO instance with all defaults applied, so the
		// caller sees the filled fields as well.
		businessLogService.checkBusiness(busilogCheckDTO);

	}
	
	/**
	 * 业务状态断点
	 * @param busilogCreateDTO
	 * @return
	 */
	public static BusilogCreateDTO createBusinessLog(BusilogCreateDTO busilogCreateDTO){
		// Same cae220 validation and cae227/cae235 split as checkBusiness; see the worked example
		// there.
		if (StringUtils.isEmpty(busilogCreateDTO.getCae220())) {
			throw new BusinessException("业务状态[cae220]不能为空!");
		}

		if (busilogCreateDTO.getCae220().length() != 3) {
			throw new BusinessException(String.format("业务状态[cae220=%s]不正确,正常的业务状态应该是3位!",
					busilogCreateDTO.getCae220()));
		}

		if (busilogCreateDTO.getCae227() == null) {
			long cae227 = Integer.parseInt(busilogCreateDTO.getCae220().substring(0, 2));
			busilogCreateDTO.setCae227(cae227);
		}

		if (StringUtils.isEmpty(busilogCreateDTO.getCae235())) {
			busilogCreateDTO.setCae235(busilogCreateDTO.getCae220().substring(2, 3));
		}

		if (StringUtils.isEmpty(busilogCreateDTO.getAae011())) {
			busilogCreateDTO.setAae011(BusinessContextUtils.getContext().getUserContext().getOperatorId());
		}

		if (busilogCreateDTO.getAae036() == null) {
			busilogCreateDTO.setAae036(BusinessContextUtils.getContext().getEnvironment().getCurrentDate());
		}

		// Unlike the isEmpty checks around them, cae249, cae248 and cae251 are tested only for
		// null, so an empty string supplied by the caller is kept.
		if (busilogCreateDTO.getCae249()==null){
			busilogCreateDTO.setCae249(BusinessContextUtils.getContext().getUserContext().getOperatorName());
		}
		
		if (busilogCreateDTO.getCae248()==null){
			busilogCreateDTO.setCae248(BusinessContextUtils.getContext().getUserContext().getOperatorName());
		}
		
		if (busilogCreateDTO.getCae251()==null){
			busilogCreateDTO.setCae251(BusinessContextUtils.getContext().getUserContext().getOperatorId());
		}

		if (busilogCreateDTO.getAae217() == null) {
			// Formats the context's current date as yyyyMMdd and parses it, giving an eight-digit
			// int that fits in int range.
			busilogCreateDTO.setAae217(Integer.parseInt(DateUtils.format(BusinessContextUtils.getContext().getEnvironment().getCurrentDate(), "yyyyMMdd")));
		}

		if (StringUtils.isEmpty(busilogCreateDTO.getAaa027())) {
			busilogCreateDTO.setAaa027(EventConstants.DEFAULT_AAA027);
		}
		
		if (StringUtils.isEmpty(busilogCreateDTO.getAab301())) {
			// When no organ node is in the context, aab301 stays empty and no error is raised; the
			// node is looked up again for cae710 below.
			UapOrganNode organnode = ((UapOrganNode) BusinessContextUtils.getContext().get("com.belvalin.wssuap.organnode"));
			if (organnode!=null)
				busilogCreateDTO.setAab301(organnode.getZone());
		}
		
		if (StringUtils.isEmpty(busilogCreateDTO.getCae710())) {
			UapOrganNode organnode = ((UapOrganNode) BusinessContextUtils.getContext().get("com.belvalin.wssuap.organnode"));
			if (organnode!=null)
			   busilogCreateDTO.setCae710(organnode.getZone2());
		}
		
		if (StringUtils.isEmpty(busilogCreateDTO.getCae999())){
			busilogCreateDTO.setCae999(BusinessContextUtils.getEnvironment().getBusinessType());
		}
		
		if(busilogCreateDTO.getCae472()==null){
			Long cae472 = (Long) BusinessContextUtils.getContext().get("CAE472");
			busilogCreateDTO.setCae472(cae472);
		}
		
		if (busilogCreateDTO.getCae473()==null) {
			String cae473 = (String) BusinessContextUtils.getContext().get("CAE473");
			busilogCreateDTO.setCae473(cae473);
		}
		
		if (busilogCreateDTO.getCab016()==null) {
			String cab016 = (String) BusinessContextUtils.getContext().get("qdyth.s0.bigi.curvalue");
			busilogCreateDTO.setCab016(cab016);
		}

		// Returns the same DTO instance it received, now carrying the defaults.
		businessLogService.createBusinessLog(busilogCreateDTO);
		return busilogCreateDTO;
	}	

	/**
	 * 业务状态断点方法
	 * @param aaa121
	 * @param cae220
	 * @return
	 */
	public static BusilogCreateDTO createBusinessLog(String aaa121,String cae220)
	{
		// Only null is rejected here; an empty cae220 passes and is then rejected by the DTO
		// overload's length checks.
		if (aaa121==null)
		{
			throw new BusinessException("请传入业务类型编号[aaa121]!");
		}
		if (cae220==null)
		{
			throw new BusinessException("请传入业务状态[cae220]!");
		}
		BusilogCreateDTO busilogCreateDTO=new BusilogCreateDTO();
		busilogCreateDTO.setAaa121(aaa121);
		busilogCreateDTO.setCae220(cae220);
		busilogCreateDTO=createBusinessLog(busilogCreateDTO);
		return busilogCreateDTO;
	}
	
	/**
	 * 业务状态断点方法
	 * @param aaa121	业务类型代码
	 * @param cae220	业务状态代码
	 * @param aab301	行政区划
	 * @return
	 */
	public static BusilogCreateDTO createBusinessLog(String aaa121,String cae220,String aab301)
	{
		if (aaa121==null)
		{
			throw new BusinessException("请传入业务类型编号[aaa121]!");
		}
		if (cae220==null)
		{
			throw new BusinessException("请传入业务状态[cae220]!");
		}
		// A caller-given aab301 wins, since the DTO overload only takes the organ node's zone when
		// aab301 is empty.
		if (aab301==null)
		{
			throw new BusinessException("请传入行政区划[aab301]!");
		}
		BusilogCreateDTO busilogCreateDTO=new BusilogCreateDTO();
		busilogCreateDTO.setAaa121(aaa121);
		busilogCreateDTO.setCae220(cae220);
		busilogCreateDTO.setAab301(aab301);
		busilogCreateDTO=createBusinessLog(busilogCreateDTO);
		return busilogCreateDTO;
	}
	
	/**
	 * 业务状态断点方法
	 * @param aaa121	业务类型代码
	 * @param cae220	业务状态代码
	 * @param aac001	被保险人标识
	 * @return
	 */
	public static BusilogCreateDTO createBusinessLog(String aaa121,String cae220, Long aac001)
	{
		// aac001 is not checked and may be null; a call whose third argument is the bare literal
		// null is ambiguous with the String aab301 overload and must be cast.
		if (aaa121==null)
		{
			throw new BusinessException("请传入业务类型编号[aaa121]!");
		}
		if (cae220==null)
		{
			throw new BusinessException("请传入业务状态[cae220]!");
		}
		BusilogCreateDTO busilogCreateDTO=new BusilogCreateDTO();
		busilogCreateDTO.setAaa121(aaa121);
		busilogCreateDTO.setCae220(cae220);
		busilogCreateDTO.setAac001(aac001);
		busilogCreateDTO=createBusinessLog(busilogCreateDTO);
		return busilogCreateDTO;
	}
	
	/**
	 * 业务状态断点方法
	 * @param aaa121	业务类型代码
	 * @param cae220	业务状态代码
	 * @param aac001	被保险人标识
	 * @param aab301	行政区划
	 * @return
	 */
	public static BusilogCreateDTO createBusinessLog(String aaa121,String cae220, Long aac001, String aab301)
	{
		if (aaa121==null)
		{
			throw new BusinessException("请传入业务类型编号[aaa121]!");
		}
		if (cae220==null)
		{
			throw new BusinessException("请传入业务状态[cae220]!");
		}
		if(aab301 == null){
			throw new BusinessException("请传入行政区划[aab301]!");
		}
		BusilogCreateDTO busilogCreateDTO=new BusilogCreateDTO();
		busilogCreateDTO.setAaa121(aaa121);
		busilogCreateDTO.setCae220(cae220);
		busilogCreateDTO.setAac001(aac001);
		busilogCreateDTO.setAab301(aab301);
		busilogCreateDTO=createBusinessLog(busilogCreateDTO);
		return busilogCreateDTO;
	}	
	
	public static Ae02 getBusinessLog(String aaz002)
	{
		return businessLogService.loadBusinessLog(aaz002);
	}
	
	//普通查询
	public static void queryBusilog(Page page, BusilogQueryDTO busilogQueryDTO){
		// Passes null as the sort argument; results come back only through page, since nothing is
		// returned.
		busilogQuery.query(page, busilogQueryDTO, null);
	}
	
	//	业务量查询
	public static void queryBusilog(Page page, Ae06AndAe02QueryDTO ae06AndAe02QueryDTO) {
		// Both aae036 bounds are required; a null start or end throws BusinessException before any
		// query runs.
		if (ae06AndAe02QueryDTO.getAae036Start() == null)
			throw new BusinessException("请输入起始时间.");

		if (ae06AndAe02QueryDTO.getAae036End() == null)
			throw new BusinessException("请输入结束时间.");

		Sorts sorts = new Sorts();
		// Orders on aae036, passing false as the flag to Sorts.add.
		sorts.add("aae036", false);

		ae06AndAe02Query.query(page, ae06AndAe02QueryDTO, sorts);
	}
	
	/**
	 * 根据不同条件查询业务事项办理量
	 * @param userid 用户
	 * @param startDate 开始时间
	 * @param endDate 结束时间
	 * @return
	 */
	public static long getAmount(String userid, Date startDate, Date endDate){
		if (userid == null){
			// A null userid means the current operator; an empty string is passed through
			// unchanged.
			userid = BusinessContextUtils.getUserContext().getOperatorId();
		}
		return businessLogService.getAmount(userid, startDate, endDate);
	}
	
	public static long getWeekAmount(String userid) {
		Date now = BusinessContextUtils.getEnvironment().getCurrentDate();
		// The start is whatever DateTools.getDateOfWeek returns for index 1 of now's week, used as
		// returned; the end is the current moment.
		Date beginDate = DateTools.getDateOfWeek(now, 1);
		return getAmount(userid, beginDate, now);
	}

	public static long getMonthAmount(String userid) {
		Date now = BusinessContextUtils.getEnvironment().getCurrentDate();
		// The month's first date has its time part cleared, so the count runs from the start of
		// that day up to now.
		Date beginDate = BusilogUtils.cleanHHMMSS(DateTools.getDateOfMonth(now, 1));
		return getAmount(userid, beginDate, now);
	}

	public static long getDayAmount(String userid) {
		Date now = BusinessContextUtils.getEnvironment().getCurrentDate();
		// Counts from the start of today up to the current moment.
		Date beginDate = BusilogUtils.cleanHHMMSS(now);
		return getAmount(userid, beginDate, now);
	}
	
	private static Date cleanHHMMSS(Date date) {
		// Round-trips through yyyyMMdd text, so hours, minutes, seconds and milliseconds are
		// dropped and the start of the same day is returned.
		return DateTools.parseDate(DateTools.format(date, "yyyyMMdd"), "yyyyMMdd");
	}
}
