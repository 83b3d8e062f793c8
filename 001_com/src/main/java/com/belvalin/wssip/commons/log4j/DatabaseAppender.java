/*
 * A log4j appender that writes buffered logging events as rows in the ip_log4j table. It takes
 * connections from a JNDI DataSource when one is configured and falls back to the parent
 * JDBCAppender connection otherwise. flushBuffer turns each buffered event into an INSERT through
 * getLogSql, sends the INSERTs in batches of ten inside one transaction, and then removes the
 * written events from the inherited buffer.
 */
package com.belvalin.wssip.commons.log4j;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Iterator;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.apache.log4j.PatternLayout;
import org.apache.log4j.jdbc.JDBCAppender;
import org.apache.log4j.spi.LoggingEvent;

/***
 * 增强JDBCAppender功能，并且优化批量插入日志保存
 
		<appender name="databaseAppender" class="com.belvalin.wssip.commons.log4j.DatabaseAppender">
			<param name="jndi" value="ipDataSource" />
			<param name="catalog" value="core" />
			<param name="bufferSize" value="1"></param>
		</appender>
*/
public class DatabaseAppender extends JDBCAppender{

	protected String jndi;
	private String appname = "UNSET";
	private String catalog = "UNSET";
	
	protected DataSource dataSource;
	/**
	 * The template mixes log4j conversion patterns with $appname$ and $catalog$ markers. getLogSql
	 * fills in the markers and swaps out %m before PatternLayout formats the rest.
	 */
	String logsql = "insert into ip_log4j(log_id,log_elapsedtime,log_appname,log_catalog,log_class,log_level,log_date,log_message)values("+
		"seq_ip_log4j_id.nextval,'%r','$appname$','$catalog$','%C','%p',to_date('%d{yyyyMMddHHmmss}','yyyymmddhh24miss'),'%m%n')";

	@Override
	protected Connection getConnection() throws SQLException {
		// The DataSource is looked up once and cached. If the lookup fails it stays null, and the
		// parent's connection is used instead.
		if(jndi!=null && dataSource==null){
			try {
				Context context = new InitialContext();
				dataSource = (DataSource) context.lookup(jndi);
				context.close();
			} catch (NamingException e) {
				e.printStackTrace();
			}
		}
		if(dataSource!=null){
			return dataSource.getConnection();
		}
		else{
			return super.getConnection();
		}
	}
	@Override
	protected void closeConnection(Connection con) {
		try{
			// A connection taken from the DataSource is closed here. Otherwise closing is left to
			// the parent.
			if(dataSource==null) super.closeConnection(con);
			else if(con!=null) con.close();
		}
		catch(SQLException e){
			e.printStackTrace();
		}
	}
	
	protected void closeStatement(Statement st) {
		try{
			if(st!=null) st.close();
		}
		catch(SQLException e){
			e.printStackTrace();
		}
	}

	/**
	 * 批量解析日志并插入，使用batch
	 */
	public void flushBuffer() {
		removes.ensureCapacity(buffer.size());
		Connection con = null;
		Statement st = null;
		try {
			con = getConnection();
			con.setAutoCommit(false);
			st= con.createStatement();
			int iLoop=1;
			for (Iterator i = buffer.iterator(); i.hasNext();) {
				LoggingEvent logEvent = (LoggingEvent) i.next();
				String sql = getLogSql(logEvent);

				st.addBatch(sql);
				// The test reads iLoop before it is incremented, so a batch runs on every 10th
				// event. With 23 events, batches run after the 10th and 20th, and iLoop ends at 4,
				// so the last executeBatch sends the remaining 3.
				if (iLoop++ % 10 == 0) {
					iLoop = 1;
					st.executeBatch();
				}
				removes.add(logEvent);
			}
			// 执行剩余尚未提交的批次
			if (iLoop !=1)
				st.executeBatch();
			con.commit();
		}catch (SQLException e) {
			e.printStackTrace();
		} finally {
			closeStatement(st);
			closeConnection(con);
		}

		// remove the logging events from the buffer
		buffer.removeAll(removes);
		removes.clear();
	}
	
	public String getLogSql(LoggingEvent logEvent) {
		String sql = logsql;
		sql = sql.replace("$catalog$", catalog).replace("$appname$",appname);
		// 日志内容单独转义单引号后再填入，避免破坏SQL
		sql = sql.replace("%m", "$message$");
		// %m was swapped for a marker just above, so PatternLayout leaves the message out. The
		// message is escaped here and put back after formatting; for example, it's becomes it''s.
		String message = logEvent.getRenderedMessage();
		message = message == null ? "" : message.replace("'", "''");

		PatternLayout layout = new PatternLayout();
		layout.setConversionPattern(sql);

		return layout.format(logEvent).replace("$message$", message);
	}
	
	public String getJndi() {
		return jndi;
	}
	public void setJndi(String jndi) {
		this.jndi = jndi;
	}
	public String getCatalog() {
		return catalog;
	}
	public void setCatalog(String catalog) {
		this.catalog = catalog;
	}
	public DataSource getDataSource() {
		return dataSource;
	}
	public void setDataSource(DataSource dataSource) {
		this.dataSource = dataSource;
	}
	public String getAppname() {
		return appname;
	}
	public void setAppname(String appname) {
		this.appname = appname;
	}
}
