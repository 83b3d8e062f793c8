/*
 * Plain bean for one business code definition; BeanPropertyRowMapper fills it by column name,
 * matching type, sql, schedule and scheduleexp.
 */
package com.belvalin.wssip.commons.businesscode.dto;

/**
 * 业务代码：类型、取得代码内容的SQL语句、刷新方式与刷新表达式（IP_BUSINESS_CODE）
 */
public class BusinessCodeDTO {

	private String type;

	private String sql;

	private String schedule;

	private String scheduleexp;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Holds the SQL that the start-up listener executes to get this type's rows.
	 */
	public String getSql() {
		return sql;
	}

	public void setSql(String sql) {
		this.sql = sql;
	}

	public String getSchedule() {
		return schedule;
	}

	public void setSchedule(String schedule) {
		this.schedule = schedule;
	}

	public String getScheduleexp() {
		return scheduleexp;
	}

	public void setScheduleexp(String scheduleexp) {
		this.scheduleexp = scheduleexp;
	}
}
