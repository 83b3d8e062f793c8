/*
 * Maps each result-set row to a new instance of the class given at construction, then passes that
 * instance and the row to the inherited invoke.
 */
package com.belvalin.wssip.commons.dao.mapper;

import com.belvalin.wssip.commons.dao.InstanceUtils;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * rowMapper 按结果集的列转换为Dto数据
 *
 */
public class UserRowMapper extends AbstractRowResolve implements RowMapper {

	public UserRowMapper(Class clazz) {
		this.clazz = clazz;
	}

	@Override
	public Object mapRow(ResultSet rs, int pos) throws SQLException {
		Object dto = InstanceUtils.getInstance(clazz);
		invoke(dto, rs);
		return dto;
	}
}
