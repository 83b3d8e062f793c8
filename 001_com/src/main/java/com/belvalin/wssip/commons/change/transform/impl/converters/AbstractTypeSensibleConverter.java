/*
 * Holds the ConverterFactory that ConverterFactoryImpl.setSensibleConverters injects into each
 * type-sensitive converter. Subclasses use it to serialize and parse nested values, so it must be
 * set before any conversion runs.
 */
package com.belvalin.wssip.commons.change.transform.impl.converters;

import com.belvalin.wssip.commons.change.transform.impl.ConverterFactory;
import com.belvalin.wssip.commons.change.transform.impl.TypeSensibleConverter;

public abstract class AbstractTypeSensibleConverter implements TypeSensibleConverter {

	private ConverterFactory converterFactory;
	
	/**
	 * @return Returns the converterFactory.
	 */
	public ConverterFactory getConverterFactory() {
		return converterFactory;
	}
	
	/**
	 * @param converterFactory The converterFactory to set.
	 */
	public void setConverterFactory(ConverterFactory converterFactory) {
		this.converterFactory = converterFactory;
	}

}
