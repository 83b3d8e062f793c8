/*
 * Computes where two month ranges overlap, each written as "yyyyMM" or "yyyyMM-yyyyMM". Each range
 * is split on "-" and parsed through the shared static format into a private instance holding
 * start and end Dates. The overlap runs from the later start to the earlier end and is formatted
 * back the same way. A blank input, or ranges that do not meet, give "".
 */
package com.belvalin.wssip.util;

import com.belvalin.framework.core.exception.BusinessException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

public class  DateOverLapUtils {	

	Date startDate;
	Date endDate;
	int month;
	
	/**
	 * One SimpleDateFormat serves every instance. getOverLap is static synchronized and is the
	 * only path to the private constructor, so all parsing and formatting run under the class
	 * lock.
	 */
	static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMM");
	
	private static DateOverLapUtils getInstance(String startDateStr,String endDateStr){
		return new DateOverLapUtils(startDateStr,endDateStr);
	}
	
	private DateOverLapUtils(String startDateStr,String endDateStr){
		try {
	     startDate = dateFormat.parse(startDateStr);
	     endDate = dateFormat.parse(endDateStr);
        } catch (ParseException e) {
	        e.printStackTrace();
	        // A value that cannot be parsed as yyyyMM becomes a BusinessException.
	        throw new BusinessException("日期格式错误，格式必须是yyyyMM");
        }
	}
	
	public static synchronized String getOverLap(String dateStr1,String dateStr2){
		if(StringUtils.isBlank(dateStr1) || StringUtils.isBlank(dateStr2)){
			return "";
		}
		
		String[] dateStrArr1 = dateStr1.split("-");
		String[] dateStrArr2 = dateStr2.split("-");
		
		DateOverLapUtils dateOverLap1;
		// A single month becomes a range starting and ending in that month; more than one "-"
		// raises BusinessException.
		if(dateStrArr1.length==1){
			dateOverLap1 = DateOverLapUtils.getInstance(dateStrArr1[0], dateStrArr1[0]);
		}else if(dateStrArr1.length==2){
			dateOverLap1 = DateOverLapUtils.getInstance(dateStrArr1[0], dateStrArr1[1]);
		}else{
			throw new BusinessException(String.format("时间段[%s]格式错误，必须是yyyyMM-yyyyMM或者yyyyMM",dateStr1));
		}
		DateOverLapUtils dateOverLap2;
		if(dateStrArr2.length==1){
			dateOverLap2 = DateOverLapUtils.getInstance(dateStrArr2[0], dateStrArr2[0]);
		}else if(dateStrArr2.length==2){
			dateOverLap2 = DateOverLapUtils.getInstance(dateStrArr2[0], dateStrArr2[1]);
		}else{
			throw new BusinessException(String.format("时间段[%s]格式错误，必须是yyyyMM-yyyyMM或者yyyyMM",dateStr2));
		}
		
		// Only strictly earlier ends mean no overlap, so a range ending in the month another
		// starts overlaps in that one month.
		if(dateOverLap1.getEndDate().before(dateOverLap2.getStartDate()) ||
		   dateOverLap2.getEndDate().before(dateOverLap1.getStartDate())
		  ){
			return "";
		}
		
		Date startDate;
		
		if(dateOverLap1.getStartDate().before(dateOverLap2.getStartDate())){
			startDate = dateOverLap2.getStartDate();
		}else{
			startDate = dateOverLap1.getStartDate();
		}
		
		Date endDate ;
		if(dateOverLap1.getEndDate().after(dateOverLap2.getEndDate())){
			endDate = dateOverLap2.getEndDate();
		}else{
			endDate = dateOverLap1.getEndDate();
		}
		
		String startDateStr = dateFormat.format(startDate);
		String endDateStr = dateFormat.format(endDate);
		
		// A one-month overlap is returned as a plain "yyyyMM" without a dash.
		if(startDateStr.equals(endDateStr)){
			return startDateStr;
		}
		return startDateStr+"-"+endDateStr;
	}
	


	public Date getStartDate() {
    	return startDate;
    }

	public Date getEndDate() {
    	return endDate;
    }

	public int getMonth() {
    	return month;
    }

	
}
