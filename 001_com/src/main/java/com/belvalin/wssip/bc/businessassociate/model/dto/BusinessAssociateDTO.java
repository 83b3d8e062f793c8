/*
 * Plain holder for five navigation and display strings, each with a bare getter and setter; no
 * field is checked or defaulted, so each stays null until something sets it.
 */
package com.belvalin.wssip.bc.businessassociate.model.dto;

public class BusinessAssociateDTO {
	
	/**
	 * 上一步的跳转路径
	 */
	private String funcpre;
	
	/**
	 * 下一步的跳转路径
	 */
	private String funcnxt;
	
	/**
	 * 书签路径
	 */
	private String linkpath;
	
	/**
	 * 外业用内容
	 */
	private String linkcon;
	
	/**
	 * 功能名称
	 */
	private String funcname;


	public String getFuncpre() {
		return funcpre;
	}

	public String getFuncnxt() {
		return funcnxt;
	}

	public String getLinkpath() {
		return linkpath;
	}

	public String getLinkcon() {
		return linkcon;
	}

	public String getFuncname() {
		return funcname;
	}

	/**
	 * Setters accept any value, including null or empty, and nothing links funcpre to funcnxt.
	 */
	public void setFuncpre(String funcpre) {
		this.funcpre = funcpre;
	}

	public void setFuncnxt(String funcnxt) {
		this.funcnxt = funcnxt;
	}

	public void setLinkpath(String linkpath) {
		this.linkpath = linkpath;
	}

	public void setLinkcon(String linkcon) {
		this.linkcon = linkcon;
	}

	public void setFuncname(String funcname) {
		this.funcname = funcname;
	}
	
	

}
