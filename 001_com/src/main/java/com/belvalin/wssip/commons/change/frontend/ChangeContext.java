/*
 * Tracks several objects under change and exposes one catalog per beforeChange call, by index.
 */
package com.belvalin.wssip.commons.change.frontend;

public interface ChangeContext {

	public int getCatalogSize();

	public ChangeCatalog getCatalog(int i);

	public <T>T beforeChange(T target, CatalogResolver catalogResolver,
			ChangeResolver changeResolver);

	public <T>T afterChange(T target);
}
