package com.belvalin.wssip.commons.change.transform.impl;

public abstract interface TypeSensibleConverter extends Converter,
		ConverterFactoryAdware {
	public abstract <T> boolean accept(Class<T> clazz);
}
