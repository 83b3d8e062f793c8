/*
 * Hands out change and catalog resolvers held in static fields. An instance must first be
 * configured through its setters, which write those static fields; only then do the static create
 * methods work, and they need no instance. Each change resolver returned is a fresh copy of the
 * configured prototype.
 */
package com.belvalin.wssip.commons.change.frontend;

import com.belvalin.wssip.commons.change.frontend.impl.HibernateEntityChangeResolver;
import com.belvalin.wssip.commons.change.frontend.impl.PropertyWatchBeanChangeResolver;

public class ResolverFactory {

	private static CatalogResolver catalogResolver;

	private static PropertyWatchBeanChangeResolver propertyWatchBeanChangeResolver;

	private static HibernateEntityChangeResolver hibernateEntityChangeResolver;

	public void setHibernateEntityChangeResolver(
			HibernateEntityChangeResolver hibernateEntityChangeResolver) {
		ResolverFactory.hibernateEntityChangeResolver = hibernateEntityChangeResolver;
	}

	public void setPropertyWatchBeanChangeResolver(
			PropertyWatchBeanChangeResolver propertyWatchBeanChangeResolver) {
		ResolverFactory.propertyWatchBeanChangeResolver = propertyWatchBeanChangeResolver;
	}

	public void setCatalogResolver(CatalogResolver catalogResolver) {
		ResolverFactory.catalogResolver = catalogResolver;
	}

	/**
	 * newInstance gives a copy with its own comparison state, and the given ignoreProperties
	 * replace the prototype's on that copy only.
	 */
	public static ChangeResolver createPropertyWatchChangeResolver(
			String[] ignoreProperties) {
		PropertyWatchBeanChangeResolver resolver = (PropertyWatchBeanChangeResolver) propertyWatchBeanChangeResolver
				.newInstance();
		resolver.setIgnoreProperties(ignoreProperties);
		return resolver;
	}

	public static ChangeResolver createHibernateEntityChangeResolver(
			String[] ignoreProperties) {
		HibernateEntityChangeResolver resolver = (HibernateEntityChangeResolver) hibernateEntityChangeResolver
				.newInstance();
		resolver.setIgnoreProperties(ignoreProperties);
		return resolver;
	}

	/**
	 * Returns the shared resolver itself, not a copy.
	 */
	public static CatalogResolver createHibernateEntityCatalogResolver() {
		return catalogResolver;
	}
}
