/*
 * Supplies the class-name form of fromString: it loads the named class, passes it through
 * ClassUtils.primitiveToWrapper and calls the Class form that subclasses implement.
 */
package com.belvalin.wssip.commons.change.transform.impl;

import com.belvalin.wssip.commons.change.transform.ValueTransformer;
import com.belvalin.wssip.commons.change.util.ClassUtils;

public abstract class AbstractValueTransformer implements ValueTransformer {
	public Object fromString(String value, String type) {
		try {
			return fromString(value, ClassUtils.primitiveToWrapper(Class
					.forName(type)));
		} catch (ClassNotFoundException e) {
			// An unknown class name becomes an unchecked RuntimeException wrapping
			// ClassNotFoundException.
			throw new RuntimeException(e);
		}
	}
}
