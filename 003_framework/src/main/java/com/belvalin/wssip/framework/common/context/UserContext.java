/*
 * Thin wrapper that keeps the caller's map as is, with no copy, so every change made here shows
 * through that map and the reverse.
 */
package com.belvalin.wssip.framework.common.context;

import java.util.Map;

/**
 * 用户上下文：当前线程的名称-值
 *
 */
public class UserContext {

	private final Map<String, Object> values;

	public UserContext(Map<String, Object> values) {
		this.values = values;
	}

	public Object get(String key) {
		return values.get(key);
	}

	public Object remove(String key) {
		return values.remove(key);
	}

	public void put(String key, Object value) {
		values.put(key, value);
	}

	public boolean hasKey(String key) {
		return values.containsKey(key);
	}

	public void clear() {
		values.clear();
	}
}
