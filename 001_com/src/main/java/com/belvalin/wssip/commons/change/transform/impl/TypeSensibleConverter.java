/*
 * A Converter that says which classes it accepts and can be given a ConverterFactory.
 */
package com.belvalin.wssip.commons.change.transform.impl;

public interface TypeSensibleConverter extends Converter,
		ConverterFactoryAdware {
	public <T> boolean accept(Class<T> clazz);
}
