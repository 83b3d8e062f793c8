/*
 * Describes how a bean class maps onto a text record: the bean type plus an ordered list of field
 * descriptors. The add methods append in call order and return this for chaining. getFieldInfos
 * returns the live list, so edits made through it change this mapping.
 */
package com.belvalin.wssip.commons.javatxt.mapping;

import com.belvalin.wsscclib.javadbf.mapping.DBFFieldInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * javabean到TXT文件映射信息描述
 * 
 */
public class TXTBeanMappingInfo {

	private final Class<?> beanType;

	private final List<DBFFieldInfo> fieldInfos;

	public TXTBeanMappingInfo(Class<?> beanType) {
		this.fieldInfos = new ArrayList<DBFFieldInfo>();
		this.beanType = beanType;
	}

	public Class<?> getBeanType() {
		return this.beanType;
	}

	public List<DBFFieldInfo> getFieldInfos() {
		return fieldInfos;
	}

	public TXTBeanMappingInfo addField(DBFFieldInfo fieldInfo) {
		fieldInfos.add(fieldInfo);
		return this;
	}

	public TXTBeanMappingInfo addFieldInfos(Collection<DBFFieldInfo> coll) {
		this.fieldInfos.addAll(coll);
		return this;
	}
}
