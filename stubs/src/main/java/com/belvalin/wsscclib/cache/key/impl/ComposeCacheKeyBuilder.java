/*
 * Stand-in for the maker's cache library (not published): builds a ComposeCacheKey from the
 * method's name and parameter types and the arguments of the call. The service itself is not
 * part of the key: each cached service has a cache of its own.
 */
package com.belvalin.wsscclib.cache.key.impl;

import com.belvalin.wsscclib.cache.key.CacheKeyBuilder;

import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * 组合缓存键生成器
 */
public class ComposeCacheKeyBuilder implements CacheKeyBuilder<ComposeCacheKey> {

	public ComposeCacheKey build(Object target, Method method, Object[] args) {
		Class<?>[] types = method.getParameterTypes();
		String[] typeNames = new String[types.length];
		for (int i = 0; i < types.length; i++) {
			typeNames[i] = types[i].getName();
		}
		return new ComposeCacheKey(method.getName(), typeNames, args == null ? new Object[0] : Arrays.copyOf(args, args.length));
	}
}
