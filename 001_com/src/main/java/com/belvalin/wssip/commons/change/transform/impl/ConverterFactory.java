/*
 * A ValueTransformer that also finds a Converter by class, tells whether a class has one, and
 * lists converters.
 */
package com.belvalin.wssip.commons.change.transform.impl;

import com.belvalin.wssip.commons.change.transform.ValueTransformer;

import java.util.List;

public interface ConverterFactory extends ValueTransformer {
	public <T> Converter getConverter(Class<T> clazz);

	public <T> boolean contains(Class<T> clazz);

	public List<Converter> getSensibleConverters();
}
