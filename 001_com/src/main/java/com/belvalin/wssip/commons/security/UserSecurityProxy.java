/*
 * Routes security lookups to the SecurityResourceProxy registered under a resource key, so callers
 * pass keys and untyped resources while each proxy deals with one resource type. Each delegating
 * method checks the key first, and for a key with no proxy it returns null, false or an empty list
 * instead of failing. Until setSecurityResourceProxies runs, every lookup takes that fallback.
 * getUserSecurityAgent returns a new per-user cache on each call, and nothing user-specific is
 * kept here.
 */
package com.belvalin.wssip.commons.security;

import com.belvalin.framework.core5.util.GenericsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ObjectUtils;

public class UserSecurityProxy {
	private final Map<String, SecurityResourceProxy> securityResourceProxies = new HashMap<String, SecurityResourceProxy>();
	private final Map<String, Class> securityResourceTypes = new HashMap<String, Class>();

	public UserSecurityProxy() {
		super();
	}

	/**
	 * A proxy whose getResourceKey matches an earlier one replaces it, and entries from previous
	 * calls are kept; a null list throws NullPointerException in the loop. The second map stores,
	 * under the same key, whatever GenericsUtils.getSuperClassGenericType returns for the proxy's
	 * class.
	 */
	public void setSecurityResourceProxies(
			List<SecurityResourceProxy> securityResourceProxies) {
		for (SecurityResourceProxy sr : securityResourceProxies) {
			this.securityResourceProxies.put(sr.getResourceKey(), sr);
			this.securityResourceTypes.put(sr.getResourceKey(),
					GenericsUtils.getSuperClassGenericType(sr
							.getClass(), SecurityResourceProxy.class, 0));
		}
	}

	public List getAllSecurityResources(String aaz001, String resourceKey) {
		if (this.securityResourceProxies.containsKey(resourceKey)) {
			SecurityResourceProxy sr = this.securityResourceProxies
					.get(resourceKey);
			return sr.getAllSecurityResources(aaz001);
		}
		return null;
	}

	public List getSubResources(String aaz001, String parentResourceId,
			String resourceKey) {
		if (this.securityResourceProxies.containsKey(resourceKey)) {
			SecurityResourceProxy sr = this.securityResourceProxies
					.get(resourceKey);
			return sr.getSubSecurityResources(aaz001, parentResourceId);
		}
		return null;
	}

	public List getTopResources(String aaz001, String resourceKey) {
		if (this.securityResourceProxies.containsKey(resourceKey)) {
			SecurityResourceProxy sr = this.securityResourceProxies
					.get(resourceKey);
			return sr.getTopSecurityResources(aaz001);
		}
		return null;
	}

	public Object getResource(String resourceKey, String resourceId) {
		if (this.securityResourceProxies.containsKey(resourceKey)) {
			SecurityResourceProxy sr = this.securityResourceProxies
					.get(resourceKey);
			return sr.getResource(resourceId);
		}
		return null;
	}

	/**
	 * Scans the list in order and compares each resource's id with resourceId; when the key is
	 * registered, resources must be non-null and getResourceId must not return null, or a
	 * NullPointerException is thrown.
	 */
	public boolean hasResource(List resources, String resourceId,
			String resourceKey) {
		if (this.securityResourceProxies.containsKey(resourceKey)) {
			SecurityResourceProxy sr = this.securityResourceProxies
					.get(resourceKey);
			for (Object r : resources) {
				if (sr.getResourceId(r).equals(resourceId))
					return true;
			}
		}
		return false;
	}

	/**
	 * Filters a list that is already loaded, in memory, without asking the proxy;
	 * ObjectUtils.equals lets a null parentId match resources whose parent id is also null.
	 */
	public <R> List<R> getChildResources(List<R> rs, String parentId,
			String resourceKey) {
		List<R> resources = new ArrayList<R>();
		if (this.securityResourceProxies.containsKey(resourceKey)) {
			SecurityResourceProxy<R> sr = this.securityResourceProxies
					.get(resourceKey);
			for (R r : rs) {
				String parentResourceId = sr.getParentResourceId(r);
				if (ObjectUtils.equals(parentId, parentResourceId)) {
					resources.add(r);
				}
			}
		}
		return resources;
	}
	
	public String getParentResourceId(Object resource, String resourceKey) {
		if (this.securityResourceProxies.containsKey(resourceKey)) {
			SecurityResourceProxy sr = this.securityResourceProxies
					.get(resourceKey);
			return sr.getParentResourceId(resource);
		}
		return null;
	}

	/**
	 * For example, menu and 10 give menu.10; a null parentResourceId gives menu.null, while a null
	 * resourceKey makes the StringBuffer constructor throw NullPointerException.
	 */
	public String getSubKey(String resourceKey, String parentResourceId) {
		return new StringBuffer(resourceKey).append(".")
				.append(parentResourceId).toString();
	}
	
	public UserSecurityAgent getUserSecurityAgent(String aaz001){
		return new UserSecurityAgent(this, aaz001);
	}

}
