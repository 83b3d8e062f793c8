/*
 * Converts with the parent DateConverter, then returns the Date as a java.sql.Date with the same
 * millisecond time, or null.
 */
package com.belvalin.wssip.commons.change.util;

import com.belvalin.wssip.util.converter.DateConverter;

import java.util.Date;

public class SqlDateConverter extends DateConverter{
	
	public Object convert(Class clazz, Object value) {
		Date date = (Date) super.convert(clazz, value);
		
		return date == null ? null : new java.sql.Date(date.getTime());
	}
}
