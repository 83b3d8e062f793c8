/*
 * Pairs a catalog resolver with a change resolver for one target object. beforeChange fills a new
 * catalog's name and reference, and afterChange adds the resolver's change items to it.
 */
package com.belvalin.wssip.commons.change.frontend.impl;

import com.belvalin.wssip.commons.change.frontend.CatalogResolver;
import com.belvalin.wssip.commons.change.frontend.ChangeBuilder;
import com.belvalin.wssip.commons.change.frontend.ChangeCatalog;
import com.belvalin.wssip.commons.change.frontend.ChangeResolver;

public class ChangeBuilderImpl implements ChangeBuilder {

	private CatalogResolver catalogResolver;

	private ChangeResolver changeResolver;

	private ChangeCatalogImpl changeCatalog;

	public ChangeBuilderImpl(CatalogResolver catalogResolver,
			ChangeResolver changeResolver) {
		this.catalogResolver = catalogResolver;
		this.changeResolver = changeResolver;
	}

	public <T> T beforeChange(T object) {
		// Each call creates a fresh catalog, so calling beforeChange again discards the previous
		// catalog and its items.
		changeCatalog = new ChangeCatalogImpl();
		changeCatalog.setCatalog(catalogResolver.getCatalog(object));
		changeCatalog.setCatalogReference(catalogResolver.getCatalogReference(object));
		changeCatalog.setCatalogReferenceType(catalogResolver.getCatalogReferenceType(object));
		return (T) changeResolver.beforeChange(object);
	}

	public <T> T afterChange(T object) {
		// Requires beforeChange first, because changeCatalog is created only there.
		T result = (T) changeResolver.afterChange(object);
		changeCatalog.setChangeItems(changeResolver.getChangeItems());
		return result;
	}

	public ChangeCatalog getChangeCatalog() {
		return changeCatalog;
	}
}
