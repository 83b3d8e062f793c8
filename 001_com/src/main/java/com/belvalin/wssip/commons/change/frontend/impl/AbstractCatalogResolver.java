/*
 * Supplies the reference type as the runtime class of getCatalogReference's result, which
 * therefore must not be null.
 */
package com.belvalin.wssip.commons.change.frontend.impl;

import com.belvalin.wssip.commons.change.frontend.CatalogResolver;

public abstract class AbstractCatalogResolver implements CatalogResolver {

	public Class getCatalogReferenceType(Object targetObject) {
		return getCatalogReference(targetObject).getClass();
	}
}
