package com.belvalin.wssip.commons.change.transform.impl;

public abstract interface ConverterFactoryAdware {
	public abstract void setConverterFactory(ConverterFactory converterFactory);
}
