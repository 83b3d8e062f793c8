/*
 * Lets a component be given the ConverterFactory it should use.
 */
package com.belvalin.wssip.commons.change.transform.impl;

public interface ConverterFactoryAdware {
	public void setConverterFactory(ConverterFactory converterFactory);
}
