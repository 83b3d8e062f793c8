/*
 * Holds a bean type's column mappings for its base row and, for each list property, a nested
 * BeanMapInfo for its detail rows, keyed "property:code". MappingUtils walks both to convert beans
 * to rows and back.
 */
package com.belvalin.wssip.bc.sqapply.mapping;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * java bean跟数据库字段映射关系以及相关信息
 *
 */
public class BeanMapInfo {

	/**
	 * Type instantiated for each converted row; MappingUtils uses it to create detail elements.
	 */
	private final Class<?> type;

	/**
	 * 字段映射关系
	 */
	private Collection<ColumnMapInfo> columnMapInfos;

	/**
	 * 明细映射关系 key:[property,code]
	 */
	private Map<String, BeanMapInfo> detailMapInfos;
	
	public BeanMapInfo(Class<?> type){
		this.type = type;
		// Starts empty, so MappingUtils can iterate it for types without detail mappings.
		this.detailMapInfos = new HashMap<String, BeanMapInfo>();
	}
	
	public Class<?> getType() {
		return type;
	}
	
	public Collection<ColumnMapInfo> getColumnMapInfos() {
		return columnMapInfos;
	}

	public void setColumnMapInfos(Collection<ColumnMapInfo> columnMapInfos) {
		this.columnMapInfos = columnMapInfos;
	}

	public Map<String, BeanMapInfo> getDetailMapInfos() {
		return detailMapInfos;
	}

	public BeanMapInfo getDetailMapInfo(String mapKey) {
		if (detailMapInfos == null) {
			return null;
		}
		for (Map.Entry<String, BeanMapInfo> entry : detailMapInfos.entrySet()) {
			// Returns the first entry, in HashMap order, whose key contains ":" followed by
			// mapKey; "B1" matches "items:B1".
			if (entry.getKey().indexOf(":" + mapKey) >= 0) {
				return entry.getValue();
			}
		}
		return null;
	}
	
	public void setDetailMapInfos(Map<String, BeanMapInfo> detailMapInfos) {
		this.detailMapInfos = detailMapInfos;
	}

}
