/*
 * Converts values to and from strings and reports a type string.
 */
package com.belvalin.wssip.commons.change.transform.impl;

public interface Converter {
	public String toString(Object obj);

	public <T> T toObject(String str, Class<T> clazz);

	public String getType();
}
