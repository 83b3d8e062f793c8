/*
 * Derives a catalog name and a reference with its type from a target object, or rebuilds a
 * reference from a type name and a value.
 */
package com.belvalin.wssip.commons.change.frontend;

public interface CatalogResolver {
	
	public String getCatalog(Object targetObject);
	
	public Object getCatalogReference(Object targetObject);
	
	public Class getCatalogReferenceType(Object targetObject);
	
	public Object getCatalogReference(String referenceType, Object referenceValue);
}
