/*
 * A code-to-name HashMap, filled by copying another map, whose get matches keys by their string
 * form.
 */
package com.belvalin.wssip.application;

import java.util.HashMap;
import java.util.Map;

public class DictionaryHashMap extends HashMap<Object, String> {
	public static DictionaryHashMap create(Map<? extends Object, String> m) {
		DictionaryHashMap result = new DictionaryHashMap();
		result.putAll(m);
		return result;
	}
	
	/**
	 * An Integer 1 finds an entry stored under "1"; a null key throws NullPointerException.
	 */
	public String get(Object key) {
		return super.get(key.toString());
	}
}
