/*
 * Holds single-character string codes for kinds of referenced object; the company and person
 * reference classes return two of them as their type.
 */
package com.belvalin.wssip.commons.model.bo;

public interface RBContants {
	public static final String REF_COMPANY = "1";
	public static final String REF_PERSON = "2";
	public static final String REF_HOSPITAL = "3";
	//参保机构
	public static final String REF_ORGAN = "4";
	//帐薄对象
	public static final String REF_ACCOUNTBOOK = "8";
	public static final String REF_FAMILY = "9";

	public static final String REF_BATCH = "B";
	
}
