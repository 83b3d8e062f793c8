/*
 * Keeps one ChangeBuilder per object under change: beforeChange creates and registers it, and
 * afterChange finds it again by the object.
 */
package com.belvalin.wssip.commons.change.frontend.impl;

import com.belvalin.wssip.commons.change.frontend.CatalogResolver;
import com.belvalin.wssip.commons.change.frontend.ChangeBuilder;
import com.belvalin.wssip.commons.change.frontend.ChangeCatalog;
import com.belvalin.wssip.commons.change.frontend.ChangeContext;
import com.belvalin.wssip.commons.change.frontend.ChangeResolver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChangeContextImpl implements ChangeContext {

	/**
	 * Keyed by the object returned from beforeChange, so afterChange finds the builder only when
	 * given an equal object whose hashCode has not changed since.
	 */
	private Map<Object, ChangeBuilder> changeBuildersMap = new HashMap<Object, ChangeBuilder>();
	
	/**
	 * Keeps call order for indexed access. A target registered twice appears twice here, while the
	 * map keeps only the later builder.
	 */
	private List<ChangeBuilder> changeBuilders = new ArrayList<ChangeBuilder>();
	
	public ChangeCatalog getCatalog(int i) {

		return changeBuilders.get(i).getChangeCatalog();
	}

	public int getCatalogSize() {
		
		return changeBuilders.size();
	}

	public <T>T beforeChange(T target, CatalogResolver catalogResolver, ChangeResolver changeResolver) {

		ChangeBuilder builder = new ChangeBuilderImpl(catalogResolver, changeResolver);
		
		T result = builder.beforeChange(target);
		
		changeBuildersMap.put(result, builder);
		changeBuilders.add(builder);
		
		return result;
	}

	public <T>T afterChange(T target) {
		
		return changeBuildersMap.get(target).afterChange(target);
	}

}
