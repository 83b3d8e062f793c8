package com.belvalin.wssip.commons.change.transform;

public abstract interface ValueTransformer {
	public abstract String toString(Object obj);

	public abstract <T> T fromString(String str, Class<T> clazz);

	public abstract Object fromString(String value, String type);

	public abstract boolean isValid(String str);
}
