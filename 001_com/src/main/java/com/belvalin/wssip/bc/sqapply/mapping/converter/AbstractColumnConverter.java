/*
 * Handles null, blank and String values in one place, so subclasses only convert non-blank text
 * and non-null, non-String values.
 */
package com.belvalin.wssip.bc.sqapply.mapping.converter;

import com.belvalin.wssip.bc.sqapply.mapping.ColumnConverter;
import com.belvalin.wssip.bc.sqapply.mapping.ColumnMapInfo;
import com.belvalin.wssip.bc.sqapply.mapping.ColumnType;

import org.apache.commons.lang.StringUtils;

/**
 * 抽象的<b>列转换器</b>实现
 */
public abstract class AbstractColumnConverter implements ColumnConverter {

	public Object fromString(String dataString, ColumnMapInfo appDataColumnMap) {
		// STRING columns return the raw text unchanged, even when null or blank; other column
		// types treat blank text such as "  " as null.
		if(appDataColumnMap.getColumnType() == ColumnType.STRING){
			return dataString;
		}else{
			if(StringUtils.isBlank(dataString)){
				return null;
			}
			return this.nullSafeFromString(dataString, appDataColumnMap);
		}
	}

	public String toString(Object propValue, ColumnMapInfo appDataColumnMap) {
		String result = null;
		// The column type is not checked here: null and any String value pass through as they are.
		if(propValue != null && !(propValue instanceof String)){
			result = nullSafeToString(propValue, appDataColumnMap);
		}else{
			result = (String)propValue;
		}
		return result;
	}

	/**
	 * 执行从字符串转化的非空转换
	 * @param dataString
	 * @param appDataColumnMap
	 */
	protected abstract Object nullSafeFromString(String dataString, ColumnMapInfo appDataColumnMap);
	
	/**
	 * 执行从null安全属性值转化
	 * @param propValue
	 * @param appDataColumnMap
	 */
	protected abstract String nullSafeToString(Object propValue, ColumnMapInfo appDataColumnMap);

}
