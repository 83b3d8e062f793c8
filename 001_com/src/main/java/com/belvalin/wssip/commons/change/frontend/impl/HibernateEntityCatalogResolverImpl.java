/*
 * Resolves catalogs for Hibernate entities: the catalog is the object's fully qualified class
 * name, and the reference is its identifier value from HibernateMetadataUtil.
 */
package com.belvalin.wssip.commons.change.frontend.impl;

import com.belvalin.wssip.commons.change.frontend.CatalogResolver;
import com.belvalin.wssip.commons.change.util.HibernateMetadataUtil;

public class HibernateEntityCatalogResolverImpl extends AbstractCatalogResolver implements CatalogResolver {

	private HibernateMetadataUtil hibernateMetadataUtil;

	public void setHibernateMetadataUtil(HibernateMetadataUtil hibernateMetadataUtil) {
		this.hibernateMetadataUtil = hibernateMetadataUtil;
	}

	public String getCatalog(Object targetObject) {
		return targetObject.getClass().getName();
	}

	public Object getCatalogReference(Object object) {
		return hibernateMetadataUtil.getIdentifierValue(object);
	}

	public Object getCatalogReference(String type, Object catalogReference) {
		try {
			// The type string must be a loadable class name, such as one produced by getCatalog;
			// otherwise the ClassNotFoundException is rethrown unchecked.
			return hibernateMetadataUtil.getIdentifierValue(Class.forName(type), catalogReference);
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}
}
