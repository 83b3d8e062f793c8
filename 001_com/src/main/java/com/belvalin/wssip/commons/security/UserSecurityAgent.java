/*
 * Caches, for one user id, the security resources fetched through a UserSecurityProxy. Each query
 * key is sent to the proxy only once: the bare resource key for the top level, or
 * resourceKey.parentId for children, for example menu.10. querySecurityResources records that a
 * key was asked, subSecurityResources keeps the list that came back, and every returned list is
 * also merged into allSecurityResources under its resource key. hasSecurity works from these
 * caches, loading the top level first and, on a miss, the siblings of the requested resource.
 */
package com.belvalin.wssip.commons.security;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserSecurityAgent {
	final private UserSecurityProxy securityProxy;
	final private String aaz001;
	/**
	 * Per resource key, every resource fetched so far from top-level and child queries combined;
	 * each key's list is created once and then grown in place.
	 */
	final private Map<String, List<?>> allSecurityResources = new HashMap<String, List<?>>();
	final private Map<String, List<?>> subSecurityResources = new HashMap<String, List<?>>();
	final private Map<String, Boolean> querySecurityResources = new HashMap<String, Boolean>();

	public UserSecurityAgent(UserSecurityProxy securityProxy, String aaz001) {
		super();
		this.securityProxy = securityProxy;
		this.aaz001 = aaz001;
	}

	public String getUserId() {
		return aaz001;
	}
	
	public Map<String, List<?>> getFetchedResources() {
		return allSecurityResources;
	}
	
	public List<?> getFetchedResources(String resourceKey) {
		return allSecurityResources.get(resourceKey);
	}

	/**
	 * Creates an empty list for the key even when resources is null, so a key that has been
	 * queried always maps to a non-null list here.
	 */
	public synchronized void addToFetched(
			List resources, String resourceKey) {
		List allResources = this.allSecurityResources.get(resourceKey);
		if (allResources == null) {
			allResources = new ArrayList();
			this.allSecurityResources.put(resourceKey, allResources);
		}
		if (resources != null) allResources.addAll(resources);
	}

	public <R> List<R> getTopResources(Class<R> cls, String resourceKey) {
		// The key is marked as asked before the call, so a null result is cached and never
		// requested again.
		if (!this.querySecurityResources.containsKey(resourceKey)) {
			this.querySecurityResources.put(resourceKey, true);
			List resources = this.securityProxy.getTopResources(this.aaz001,
					resourceKey);
			this.subSecurityResources.put(resourceKey, resources);
			this.addToFetched(resources, resourceKey);
			return resources;
		}
		return (List<R>)this.subSecurityResources.get(resourceKey);
	}

	public <R> List<R> getChildResources(Class<R> cls, String resourceKey,
			String parentResourceId) {
		String subQueryKey = this.securityProxy.getSubKey(resourceKey,
				parentResourceId);
		if (!this.querySecurityResources.containsKey(subQueryKey)) {
			this.querySecurityResources.put(subQueryKey, true);
			List resources = this.securityProxy.getSubResources(this.aaz001,
					parentResourceId, resourceKey);
			this.subSecurityResources.put(subQueryKey, resources);
			this.addToFetched(resources, resourceKey);
			return resources;
		}
		return (List<R>)this.subSecurityResources.get(subQueryKey);
	}

	public boolean hasSecurity(String resourceKey, String resourceId) {
		if (!this.querySecurityResources.containsKey(resourceKey))
			this.getTopResources(Object.class, resourceKey);
		// After the top level is loaded, this list is non-null and is the same object that
		// addToFetched extends, so the re-check after loading children sees them.
		List resources = this.allSecurityResources.get(resourceKey);
		if (this.securityProxy.hasResource(resources, resourceId, resourceKey))
			return true;
		Object resource = this.securityProxy.getResource(resourceKey, resourceId);
		if(resource == null)return false;
		String parentResourceId = securityProxy.getParentResourceId(resource, resourceKey);
		String subKey = this.securityProxy.getSubKey(resourceKey,parentResourceId);
		// Load the parent's children once, then re-check the fetched list
		if(!this.querySecurityResources.containsKey(subKey)){
			this.getChildResources(Object.class, resourceKey, parentResourceId);
			return this.securityProxy.hasResource(resources, resourceId, resourceKey);
		}
		// Reached when the parent's children were already loaded and still did not contain
		// resourceId.
		return false;
	}

}
