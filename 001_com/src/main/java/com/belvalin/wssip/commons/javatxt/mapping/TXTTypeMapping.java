package com.belvalin.wssip.commons.javatxt.mapping;

import com.belvalin.wsscclib.javadbf.core.DBFException;

/**
 * 类型映射策略
 * 
 */
public interface TXTTypeMapping {
	/**
	 * 将javatype映射为TXTFieldType
	 */
	public TXTFieldType fromJavaType(Class<?> javaType);
	
	/**
	 * 将TXTFieldType映射为javatype 
	 */
	public Class<?> toJavaType(TXTFieldType fieldType);
	
	/**
	 * 将javaobject转换为字节值 
	 */
	public byte[] fromJavaObject(TXTFieldType fieldType,Object value,TXTField field)
		throws DBFException;

	/**
	 * 将字节值转换为javaobject
	 */
	public Object toJavaObject(TXTFieldType fieldType,byte[] value)
		throws DBFException;
}
