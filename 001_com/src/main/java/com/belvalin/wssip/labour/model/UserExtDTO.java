/*
 * Carries the four string columns that UserExtServiceImpl's join query selects, one property per
 * column, as a plain bean.
 */
package com.belvalin.wssip.labour.model;

import org.apache.commons.lang.builder.ToStringBuilder;

public class UserExtDTO {
	private String abz181;
	private String cbz204;
	private String cbz205;
	private String abz184;
	
	/**
	 * reflectionToString prints the class name and every field with its value.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
	
	public String getAbz181() {
		return abz181;
	}
	public void setAbz181(String abz181) {
		this.abz181 = abz181;
	}
	public String getCbz204() {
		return cbz204;
	}
	public void setCbz204(String cbz204) {
		this.cbz204 = cbz204;
	}
	public String getCbz205() {
		return cbz205;
	}
	public void setCbz205(String cbz205) {
		this.cbz205 = cbz205;
	}
	public String getAbz184() {
		return abz184;
	}
	public void setAbz184(String abz184) {
		this.abz184 = abz184;
	}
}
