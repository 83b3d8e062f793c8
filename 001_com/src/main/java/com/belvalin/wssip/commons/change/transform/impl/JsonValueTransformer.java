/*
 * Writes values as JSON text and reads them back through JsonUtils, taking the class-name form of
 * fromString from AbstractValueTransformer; isValid accepts every string, including null.
 */
package com.belvalin.wssip.commons.change.transform.impl;

import com.belvalin.wssip.commons.change.transform.ValueTransformer;
import com.belvalin.wssip.commons.change.util.JsonUtils;

public class JsonValueTransformer extends AbstractValueTransformer implements
		ValueTransformer {
	public <T> T fromString(String value, Class<T> type) {
		return (T) JsonUtils.toObject(value, type);
	}

	public boolean isValid(String str) {
		return true;
	}

	public String toString(Object value) {
		return JsonUtils.toString(value);
	}
}
