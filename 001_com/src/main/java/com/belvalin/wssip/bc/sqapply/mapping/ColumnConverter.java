package com.belvalin.wssip.bc.sqapply.mapping;

/**
 * 字段转换器, 用于Java类型和上报字段字符串类型之间的转换
 *
 */
public interface ColumnConverter {

	/**
	 * 字段信息转化为字符串
	 * 
	 * @param value 字段值
	 * @param columnMapInfo 字段映射信息
	 * @return
	 */
	String toString(Object value, ColumnMapInfo columnMapInfo);

	/**
	 * 字段信息由字符串转换为Java字段值
	 * 
	 * @param value 字段字符串值
	 * @param columnMapInfo 字段映射信息
	 * @return
	 */
	Object fromString(String value, ColumnMapInfo columnMapInfo);
	
}
