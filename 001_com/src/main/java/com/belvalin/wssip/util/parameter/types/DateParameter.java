/*
 * Date parameter that parses and formats with a new SimpleDateFormat built from the current
 * pattern on each call, so no formatter state is shared between calls.
 */
package com.belvalin.wssip.util.parameter.types;

import com.belvalin.wssip.util.parameter.AbstractParameter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @see DATE
 */
public class DateParameter extends AbstractParameter {
	public DateParameter(DATE type) {
		super(type);
	}


	public DateParameter(String pattern, DATE type) {
		super(pattern, type);
	}

	@Override
	protected Object fromString(String value) {
		// Example: "2005-12-11" under "yyyy-MM-dd" parses to local midnight of that day. A
		// ParseException becomes a RuntimeException.
		try {
			return new SimpleDateFormat(this.getPattern()).parse(value);
		} catch (ParseException e) {
			throw new RuntimeException(e);
		}
	}
	
	@Override
	protected String _getString() {
		return new SimpleDateFormat(this.getPattern()).format((Date)this.getValue());
	}
}
