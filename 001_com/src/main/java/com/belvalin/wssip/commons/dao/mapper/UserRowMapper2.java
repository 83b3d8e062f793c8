/*
 * Maps each row to a new instance of the given class and writes to dedicated loggers as a result
 * grows. The warn logger gets one entry at the warn threshold row. The error logger gets one at
 * the error threshold and then one every 500 rows. Both thresholds come from system properties,
 * which are read once when the mapper is built.
 */
package com.belvalin.wssip.commons.dao.mapper;

import com.belvalin.framework.core5.business.context.support.BusinessContextUtils;
import com.belvalin.wssip.commons.dao.InstanceUtils;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.jdbc.core.RowMapper;

/**
 * rowMapper 转换为Dto数据，查询记录数过大时记录日志。
 *
 */
public class UserRowMapper2 extends AbstractRowResolve implements RowMapper {

	Log warnLogger = LogFactory.getLog("query.large.warn");
	
	Log errLogger = LogFactory.getLog("query.large.error");
	
	final long warnCount;
	
	final long errCount;
	
	public UserRowMapper2(Class clazz){
		this.clazz =clazz;
		// A non-numeric property value makes the constructor throw NumberFormatException.
		String warnCountStr = System.getProperty("com.belvalin.wssip.count.warn", this.DEFAULT_WARN_COUNT);
		this.warnCount = Long.parseLong(warnCountStr);
		String errCountStr = System.getProperty("com.belvalin.wssip.count.error", this.DEFAULT_ERROR_COUNT);
		this.errCount = Long.parseLong(errCountStr);
	}
	@Override
	public Object mapRow(ResultSet rs, int pos) throws SQLException {
		Object dto=null;
		dto = InstanceUtils.getInstance(clazz);
		invoke2(dto, rs);
		
		// pos is the zero-based row index, so with the default 1001 the warning is logged once,
		// while mapping pos 1000.
		if(pos == warnCount-1){
			String businessType = BusinessContextUtils.getEnvironment().getBusinessType();
			String operatorId =  BusinessContextUtils.getUserContext().getOperatorId();
			this.warnLogger.info(String.format("查询记录超过[%s]条,业务类型[%s],经办人[%s],Class[%s]", this.warnCount, businessType, operatorId,clazz.getName()));
		}
		if(pos ==  errCount-1){
			String businessType = BusinessContextUtils.getEnvironment().getBusinessType();
			String operatorId =  BusinessContextUtils.getUserContext().getOperatorId();
			this.errLogger.info(String.format("查询记录超过[%s]条,业务类型[%s],经办人[%s],Class[%s]", this.errCount, businessType, operatorId,clazz.getName()));
		}
		// With the default 5001 the repeat entry is logged at pos 5501, 6001 and so on, and it
		// reports pos rather than the threshold.
		if(pos > errCount && (pos-errCount) % this.DEFAULT_PAGE_COUNT ==0 ){
			String businessType = BusinessContextUtils.getEnvironment().getBusinessType();
			String operatorId =  BusinessContextUtils.getUserContext().getOperatorId();
			this.errLogger.info(String.format("查询记录超过[%s]条,业务类型[%s],经办人[%s],Class[%s],重复.", pos, businessType, operatorId,clazz.getName()));
		}
		return dto;
	}
}
