/*
 * Loads business-code definitions and detail rows through a service kept in a static field, and
 * looks up cached entries by code or by value. The constructor assigns that field, so an instance
 * must be built before any static method is called. Lookups read the map stored under "bcList" in
 * the XWork application scope, which holds a list of entries for each code type.
 */
package com.belvalin.wssip.commons.businesscode;

import com.opensymphony.xwork2.ActionContext;
import com.belvalin.framework.core.exception.BusinessException;
import com.belvalin.wssip.commons.businesscode.dto.BusinessCodeDTO;
import com.belvalin.wssip.commons.businesscode.dto.BusinessCodeDetailDTO;
import com.belvalin.wssip.commons.businesscode.service.BusinessCodeService;

import java.util.List;
import java.util.Map;

public class BusinessCodeUtils {
	/**
	 * Shared by every static method; each newly constructed instance replaces it.
	 */
	private static BusinessCodeService businessCodeService;
	
	public BusinessCodeUtils(BusinessCodeService businessCodeService){
		BusinessCodeUtils.businessCodeService = businessCodeService;
	}
	/**
	 * 一次性加载所有的业务代码（正常）
	 */
	public static List<BusinessCodeDTO> queryBusinessCode(){
		// Only rows with bc_status '1' are returned; the aliases map the columns onto the DTO's
		// type, sql, schedule and scheduleexp.
		String sql = "select bc_type as type,bc_sql as sql,bc_schedule as schedule,bc_schedule_exp as scheduleexp from ip_business_code where bc_status ='1' ";
		return businessCodeService.query(sql);
	}
	/**
	 * Null or blank catalogs give the same query as the no-argument version; otherwise "A,B"
	 * appends " and BC_CATALOG in ('A','B','COMMON')". Parts are not trimmed, so "A, B" keeps the
	 * leading space in ' B'.
	 */
	public static List<BusinessCodeDTO> queryBusinessCode(String catalogs){
        String sql = "select bc_type as type,bc_sql as sql,bc_schedule as schedule,bc_schedule_exp as scheduleexp from ip_business_code where bc_status ='1' ";
   	 	if(catalogs!=null&&catalogs.trim().length()>0){
   	 		String[] catalogArr = catalogs.split(",");
   	 		StringBuffer sb = new StringBuffer();
	   	 	for(String catalog:catalogArr){
	   	 		// 转义单引号，防止SQL注入
	   	 		sb.append("'").append(catalog.replace("'", "''")).append("',");
	   	 	}
	   	 	// Follows the loop's trailing comma and closes the list, so COMMON rows are included
	   	 	// whenever a catalog filter is applied.
	   	 	sb.append("'COMMON'");
	   	 	sql+=" and BC_CATALOG in ("+sb.toString()+")";
   	 	}
   		return businessCodeService.query(sql);
	}
	/**
	 * 查询业务代码内容详细
	 * @param sql 业务代码的SQL语句
	 * @return 业务代码的显示内容
	 */
	public static List<BusinessCodeDetailDTO> queryDetails(String sql){
		return businessCodeService.queryDetails(sql);
	}
	
    /**
     * 获取Application中缓存的业务代码
     * @return 业务代码集合(业务代码类型, 业务代码列表)
     */
    @SuppressWarnings("unchecked")
    public static Map<String, List<BusinessCodeDetailDTO>> getApplication(){
    	Map application = ActionContext.getContext().getApplication();
    	if(application==null)
    		throw new BusinessException("不能获取Application,请在Action层使用本方法!");
    	return (Map) application.get("bcList");
    }
    
    /**
     * 获取键值为code的业务代码
     * @param type 业务代码类型
     * @param code 业务代码键值
     * @return 如果成功，返回业务代码,否则返空
     */
    public static BusinessCodeDetailDTO getBusinessCodeByCode(String type,String code){
		Map<String, List<BusinessCodeDetailDTO>> maps = getApplication();
		List<BusinessCodeDetailDTO> bcs = maps.get(type);
		// An unknown type returns null; otherwise the first entry whose code equals the argument
		// is returned, and later duplicates are never reached.
		if(bcs==null)return null;
		for(BusinessCodeDetailDTO cv:bcs){
			if(cv.getCode().equals(code))
				return cv;
		}
		return null;
	}
    
    /**
     * 获取值为value的业务代码
     * @param type 业务代码类型
     * @param value 业务代码值
     * @return 如果成功，返回业务代码，否则返回空
     */
    public static BusinessCodeDetailDTO getBusinessCodeByValue(String type,String value){
		Map<String, List<BusinessCodeDetailDTO>> maps = getApplication();
		List<BusinessCodeDetailDTO> bcs = maps.get(type);
		// Same scan as the code lookup, but matching on value.
		if(bcs==null) return null;
		for(BusinessCodeDetailDTO cv:bcs){
			if(cv.getValue().equals(value))
				return cv;
		}
		return null;
	}

}
