/*
 * Converts Date values and subclasses to and from their millisecond time as a decimal string.
 */
package com.belvalin.wssip.commons.change.transform.impl.converters;

import java.lang.reflect.Constructor;
import java.util.Date;

public class DateConverter extends AbstractElementConverter {

	public Object toObject(String value,Class type) {
		if(Date.class.isAssignableFrom(type)) {
			try {
				// Requires a public constructor that takes a long. Any failure, including content
				// that is not numeric, becomes an IllegalArgumentException.
				Constructor constructor = type.getConstructor(long.class);
				return constructor.newInstance(new Long(value));
			} catch (Exception e) {
				throw new IllegalArgumentException("DateConverter doesn't support specified date type "+type.getName());
			}
		} else {
			throw new IllegalArgumentException("DateConverter doesn't support type "+type.getName());
		}
	}
	
	@Override
	public String toString(Object value) {
		Date date = (Date)value;
		return String.valueOf(date.getTime());
	}

}
