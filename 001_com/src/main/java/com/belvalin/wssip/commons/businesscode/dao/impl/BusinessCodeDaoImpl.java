/*
 * Runs raw SQL through the inherited JdbcTemplate and maps each row to a DTO by matching column
 * names to bean properties.
 */
package com.belvalin.wssip.commons.businesscode.dao.impl;

import com.belvalin.wssip.commons.businesscode.dao.BusinessCodeDao;
import com.belvalin.wssip.commons.businesscode.dto.BusinessCodeDTO;
import com.belvalin.wssip.commons.businesscode.dto.BusinessCodeDetailDTO;

import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * 业务代码DAO：按列名将查询结果装入业务代码与其显示内容
 */
public class BusinessCodeDaoImpl extends JdbcTemplate implements BusinessCodeDao {

	@Override
	public List<BusinessCodeDetailDTO> queryDetails(String sql) {
		return query(sql, new BeanPropertyRowMapper<BusinessCodeDetailDTO>(BusinessCodeDetailDTO.class));
	}

	@Override
	public List<BusinessCodeDTO> query(String sql) {
		// This is not recursive: the two-argument query taking a RowMapper is the inherited
		// JdbcTemplate method, not this one.
		return query(sql, new BeanPropertyRowMapper<BusinessCodeDTO>(BusinessCodeDTO.class));
	}
}
