package com.belvalin.wssip.commons.change.transform.impl;

import com.belvalin.wssip.commons.change.transform.ValueTransformer;

import java.util.List;

public abstract interface ConverterFactory extends ValueTransformer {
	public abstract <T> Converter getConverter(Class<T> clazz);

	public abstract <T> boolean contains(Class<T> clazz);

	public abstract List<Converter> getSensibleConverters();
}
