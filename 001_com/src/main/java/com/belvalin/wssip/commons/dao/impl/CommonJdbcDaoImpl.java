/*
 * Wraps Spring's JdbcTemplate so query rows come back as instances of a requested class, either
 * full objects built by UserRowMapper or UserRowMapper2 or a single column value. The single-row
 * reads are built on the list queries or read the result set directly. Paged reads rewrite the SQL
 * through a Hibernate Dialect and add the paging bind values after the caller's own. The
 * connection comes from JdbcDaoSupport, so a data source or template must be set before any call.
 */
package com.belvalin.wssip.commons.dao.impl;

import com.belvalin.framework.core.bo.Page;
import com.belvalin.framework.core.exception.BusinessException;
import com.belvalin.wsscclib.pagequery.impl.jdbc.SqlParameter;
import com.belvalin.wssip.commons.dao.CommonJdbcDao;
import com.belvalin.wssip.commons.dao.exception.CommonJdbcDaoException;
import com.belvalin.wssip.commons.dao.mapper.UserRowMapper;
import com.belvalin.wssip.commons.dao.mapper.UserRowMapper2;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.hibernate.dialect.Dialect;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.ConnectionCallback;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.jdbc.core.RowMapperResultSetExtractor;
import org.springframework.jdbc.core.SingleColumnRowMapper;
import org.springframework.jdbc.core.StatementCreatorUtils;
import org.springframework.jdbc.core.support.JdbcDaoSupport;

/**
 * 封装jdbcTemplate操作
 * 	1  将返回数据直接转换为Dto对象
 * 	2  支持查询某一单独字段数据
 */
public class CommonJdbcDaoImpl extends JdbcDaoSupport implements CommonJdbcDao {

	@Override
	public <R> R get(String sql, Class<R> clazz, Object... arguments)
			throws CommonJdbcDaoException {

		List<R> dtos = query(sql, clazz, arguments);
		// No row yields null rather than an exception, but every matching row is mapped before the
		// size check.
		if (dtos.size() == 0) {
			return null;
		}
		if (dtos.size() > 1) {
			throw new CommonJdbcDaoException(
					"返回的记录数为大于1，如果只想获取第一条记录，请使用getFirst");
		}
		return dtos.get(0);
	}

	@Override
	public <R> List<R> query(String sql, Class<R> clazz, Object... arguments) {
		List<R> result = null;
		// A lone List argument is unpacked so its elements become the bind values in order: list
		// [5, "A"] binds 5 then "A". Any other argument shape is bound as given.
		if (arguments.length == 1 && arguments[0] instanceof List) {
			List argumentsList = (List)arguments[0];
			result = this.getJdbcTemplate().query(sql,
					argumentsList.toArray(), new UserRowMapper(clazz));			
		} else {
			result =  this.getJdbcTemplate().query(sql, arguments,
					new UserRowMapper(clazz));
		}
		return result == null ? new ArrayList<R>() : result;
	}

	/**
	 * Same argument handling as query, but rows go through UserRowMapper2, which also logs when
	 * the row count crosses its thresholds.
	 */
	public <R> List<R> query2(String sql, Class<R> clazz, Object... arguments) {
		List<R> result = null;
		if (arguments.length == 1 && arguments[0] instanceof List) {
			List argumentsList = (List)arguments[0];
			result =  this.getJdbcTemplate().query(sql,argumentsList.toArray(), new UserRowMapper2(clazz));			
		} else {
			result =  this.getJdbcTemplate().query(sql, arguments,new UserRowMapper2(clazz));
		}
		return result == null ? new ArrayList<R>() : result;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <R> R getFirst(final String sql, final Class<R> clazz,
			final Object... arguments) {
		
		return (R)getJdbcTemplate().execute(new ConnectionCallback() {
			
			@Override
			public Object doInConnection(Connection conn) throws SQLException, DataAccessException {
				PreparedStatement ps = null;
				ResultSet rs = null;
				try{
				 ps = conn.prepareStatement(sql);
				 if(arguments != null){
					 for(int i = 0 ; i < arguments.length ; i ++){
						 Object arg = arguments[i];
						 // Integer.MIN_VALUE is Spring's unknown-type marker, so the setter is
						 // chosen from the argument's Java type; indexes start at 1.
						 StatementCreatorUtils.setParameterValue(ps, i+1, Integer.MIN_VALUE, arg);
						}
					 }
				 rs = ps.executeQuery();
					// Only the first row is mapped and any further rows are ignored.
					if(!rs.next()){
						return null;
					}
					UserRowMapper rowMapper = new UserRowMapper(clazz);
					return rowMapper.mapRow(rs, 0);
				}catch(Exception e){
					// Any failure, including a mapping error, becomes a BusinessException carrying
					// the SQL, and the finally block still closes the result set before the
					// statement.
					throw new BusinessException(String.format("语法错误[sql=%s]",sql), e);
				} finally {
					if(rs != null){
						rs.close();
					}
					if(ps != null){
						ps.close();
					}
				}
			}});
		}
	@SuppressWarnings("unchecked")
	@Override
 	public <R> R queryObject(String sql, Class<R> clazz, Object... arguments){

 		// SingleColumnRowMapper converts the one selected column to clazz; the 1 only sizes the
 		// list and does not limit the rows read.
 		List results = (List)this.getJdbcTemplate().query(sql, arguments, 
 				new RowMapperResultSetExtractor(new SingleColumnRowMapper(clazz), 1));
 		
 		if (results == null || results.isEmpty()) {
 			return null;
 		}
		
		return (R) results.get(0);
	}
	@Override
	public Long queryForLong(String sql, Object... arguments) {
		// Returns null, not zero, when the query yields no row.
		return queryObject(sql,Long.class,arguments);
	}

	private long countBySQL(String sql, List<SqlParameter> args) {
		if(CollectionUtils.isEmpty(args)){
			return this.queryForLong(sql);
		}
		List<SqlParameter> parsedArgs = new ArrayList<SqlParameter>();
		if(logger.isDebugEnabled()){
			logger.debug(sql);
		}
		Object[] values = new Object[parsedArgs.size()];
		int i = 0;
		for(SqlParameter parameter : parsedArgs) {
			values[i] = parameter.getValue();
			i++;
		}
		return this.queryForLong(sql, values);
	}
	private void findBySQLWithPage(Page page, String sql, List<SqlParameter> args, RowMapper rowMapper, Dialect dialect) {
		List<SqlParameter> parsedArgs = new ArrayList<SqlParameter>();
		
		// Page start is one-based and becomes a zero-based offset: start 21 gives 20, and start 0
		// or 1 gives 0.
		int start = (page.getStart() >= 1)? page.getStart() - 1 : 0;
		sql = dialect.getLimitString(sql, start, page.getPageSize());
		if(logger.isDebugEnabled()){
			logger.debug(sql);
		}
		// The order must match the placeholders the dialect added: the upper row bound first, then
		// the offset only when it is nonzero. Start 21 with page size 10 binds 30 then 20.
		parsedArgs.add(new SqlParameter(Types.INTEGER, start + page.getPageSize()));
		if(start > 0) {
			parsedArgs.add(new SqlParameter(Types.INTEGER, start));
		}
		
		int[] sqlTypes = new int[parsedArgs.size()];
		Object[] values = new Object[parsedArgs.size()];
		int i = 0;
		for(SqlParameter parameter : parsedArgs) {
			sqlTypes[i] = parameter.getSqlType();
			values[i] = parameter.getValue();
			i++;
		}
		
		List result = this.getJdbcTemplate().query(sql, values, sqlTypes, rowMapper);
		page.setCurrentPageSize(CollectionUtils.isNotEmpty(result) ? result.size() : 0);
		page.setResult(result);
	} 
	@Override
	public void findBySql(Page page, String sql, String countSql, Class clazz, Dialect dialect,
			Object... objects) {
			
			int start = (page.getStart() >= 1)? page.getStart() - 1 : 0;
			sql = dialect.getLimitString(sql, start, page.getPageSize());
			if(logger.isDebugEnabled()) {
				logger.debug(sql);
			}
			
			// The length is the caller's values plus one or two paging values, matching the
			// placeholders in the rewritten SQL.
			Object values[] = null;
			if(start > 0) {
				values = new Object[objects.length + 2];
			} else {
				values = new Object[objects.length + 1];
			}
			int i = 0;
			for (Object obj : objects){
				values[i] =obj;
				i++;
			}
			// Paging values follow the caller's values: two arguments with start 11 and page size
			// 10 bind a, b, 20, 10.
			values[i++] = start + page.getPageSize();
			if(start > 0) {
				values[i++] = start;
			}
			
			List result = this.getJdbcTemplate().query(sql, values, new UserRowMapper(clazz));
			page.setCurrentPageSize(CollectionUtils.isNotEmpty(result) ? result.size() : 0);
			page.setResult(result);
	
			// The total is counted only while it is -1, so later pages reuse it. countSql gets the
			// caller's values without the paging values.
			if(page.getTotalSize() == -1) {
				long totalSize = this.queryForLong(countSql,objects);
				page.setTotalSize(((int)totalSize));
			}
		
	}
	@Override
	public void delete(final String sql, final String... params) {
		
		getJdbcTemplate().execute(new ConnectionCallback() {
			
			@Override
			public Object doInConnection(Connection con) throws SQLException,
					DataAccessException {
				PreparedStatement ps = null;
				try{
					ps = con.prepareStatement(sql);
					int loop = 1;
					// Each param is bound as a string at positions 1, 2 and so on, whatever the
					// column type.
					for(String p : params){
						ps.setString(loop++, p);
					}
					
					return ps.execute();
				}finally{
					if(ps != null){ps.close();}
				}
			}
		});
	}
	

	public void update(String sql, String... params){
		// Params are bound in order, and the affected row count is not returned.
		getJdbcTemplate().update(sql, params);
	}

	public void close(){
		getJdbcTemplate().execute(new ConnectionCallback() {
			
			@Override
			public Object doInConnection(Connection con) throws SQLException,
					DataAccessException {
				// Closes whatever connection the template passes to this callback.
				if(!con.isClosed()){
					con.close();
				}
				return null;
			}
		});
	}
}
