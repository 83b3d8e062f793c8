/*
 * Base for row mappers: it holds the target class and the default row-count thresholds, and it
 * fills a DTO from the current result-set row through RowMapperUtils.
 */
package com.belvalin.wssip.commons.dao.mapper;

import com.belvalin.wssip.commons.dao.RowMapperUtils;
import com.belvalin.wssip.commons.dao.exception.RowMapperException;

import java.sql.ResultSet;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 行映射基类，提供查询记录数过大时日志使用的默认阈值
 *
 */
public class AbstractRowResolve {

	Log log = LogFactory.getLog(AbstractRowResolve.class);
	
	Class clazz = null;
	
	/**
	 * The thresholds are strings because UserRowMapper2 passes them as defaults to
	 * System.getProperty.
	 */
	final String DEFAULT_WARN_COUNT = "1001";
	
	final String DEFAULT_ERROR_COUNT = "5001";
	
	/**
	 * Number of rows between repeated error logs once the error threshold is passed.
	 */
	final int DEFAULT_PAGE_COUNT = 500;

	/**
	 * 将结果集当前行的数据填充到dto
	 * @param dto
	 * @param rs
	 * @throws RowMapperException
	 */
	protected void invoke(Object dto , ResultSet rs) throws RowMapperException{
		RowMapperUtils.invoke(dto, rs);		
	}
	
	/**
	 * 将结果集当前行的数据填充到dto
	 * @param dto
	 * @param rs
	 * @throws RowMapperException
	 */
	protected void invoke2(Object dto , ResultSet rs) throws RowMapperException{
		RowMapperUtils.invoke2(dto, rs);		
	}
	
}
