/*
 * Turns values into strings and back, by Class or class name, and checks strings.
 */
package com.belvalin.wssip.commons.change.transform;

public interface ValueTransformer {
	public String toString(Object obj);

	public <T> T fromString(String str, Class<T> clazz);

	public Object fromString(String value, String type);

	public boolean isValid(String str);
}
