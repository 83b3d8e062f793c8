/*
 * Base class for simple converters. It holds an optional StringCoder, renders values with their
 * own toString, reports that no coding is needed, and tags output with the type key "simple".
 */
package com.belvalin.wssip.commons.change.transform.impl.converters;

import com.belvalin.wssip.commons.change.transform.impl.Converter;
import com.belvalin.wssip.commons.change.transform.impl.StringCoder;

public abstract class AbstractElementConverter implements Converter {

	private StringCoder coder;
	
	public void setCoder(StringCoder coder) {
		this.coder = coder;
	}

	/**
	 * @return Returns the coder.
	 */
	public StringCoder getCoder() {
		return coder;
	}

	public String toString(Object value) {
		return value.toString();
	}

	public boolean isCodingRequired() {
		return false;
	}

	/**
	 * The factory's string-keyed lookup finds no sensible converter under "simple", so it falls
	 * back to the simple converter registered under the element's class name.
	 */
	public String getType() {
		return "simple";
	}
	
}
