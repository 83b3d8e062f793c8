/*
 * Stand-in for the maker's cache library (not published): a cache key composed of the method
 * name, the method's parameter types and the call's arguments; two keys are equal when all their
 * parts are equal.
 */
package com.belvalin.wsscclib.cache.key.impl;

import java.io.Serializable;
import java.util.Arrays;

/**
 * 组合缓存键
 */
public class ComposeCacheKey implements Serializable {

	private static final long serialVersionUID = 1L;

	private final Object[] parts;

	public ComposeCacheKey(Object... parts) {
		this.parts = parts;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof ComposeCacheKey && Arrays.deepEquals(parts, ((ComposeCacheKey) obj).parts);
	}

	@Override
	public int hashCode() {
		return Arrays.deepHashCode(parts);
	}

	@Override
	public String toString() {
		return Arrays.deepToString(parts);
	}
}
