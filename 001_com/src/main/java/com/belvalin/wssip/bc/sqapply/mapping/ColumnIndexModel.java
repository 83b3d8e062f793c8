/*
 * Indexed string slots that MappingUtils reads and writes at each column mapping's index.
 */
package com.belvalin.wssip.bc.sqapply.mapping;

/**
 * 字段下标VO
 *
 */
public interface ColumnIndexModel {
	
	String getData(int index);

	void setData(int index, String value);
	
}
