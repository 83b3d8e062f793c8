package com.belvalin.wssip.commons.change.transform.impl;

public abstract interface Converter {
	public abstract String toString(Object obj);

	public abstract <T> T toObject(String str, Class<T> clazz);

	public abstract String getType();
}
