/*
 * Registered under the type key "collection" and claims every type that is assignable to
 * java.util.Collection.
 */
package com.belvalin.wssip.commons.change.transform.impl.converters;

import java.util.Collection;

public class CollectionTypeConverter extends AbstractTypeSensibleConverter {

	public String toString(Object value) {
		return null;
	}

	public Object toObject(String value,Class type) {
		return null;
	}

	public String getType() {
		return "collection";
	}

	
	public boolean accept(Class type) {
		return Collection.class.isAssignableFrom(type);
	}

}
