/*
 * Detects property changes on a Hibernate entity by comparing two flattened map snapshots.
 * beforeChange stores the first snapshot, and afterChange takes the second and records a
 * ChangeItemImpl for each differing key that is not ignored. getChangeItems then returns that
 * list. The start and end flags enforce this order, and each instance holds the state of one
 * comparison, so ResolverFactory hands out copies made by newInstance.
 */
package com.belvalin.wssip.commons.change.frontend.impl;

import com.belvalin.wssip.commons.change.frontend.ChangeResolver;
import com.belvalin.wssip.commons.change.util.ArrayUtils;
import com.belvalin.wssip.commons.change.util.HibernateMetadataUtil;
import com.belvalin.wssip.commons.change.util.MapUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

public class HibernateEntityChangeResolver implements ChangeResolver {

	private HibernateMetadataUtil hibernateMetadataUtil;

	private String[] ignoreProperties;

	private List changes;

	private Map targetObject;

	/**
	 * Set by beforeChange and cleared by afterChange, so a second afterChange without a new
	 * beforeChange throws.
	 */
	private boolean start;

	private boolean end;

	public HibernateEntityChangeResolver(String[] ignoreProperties) {
		this.ignoreProperties = ignoreProperties;
	}

	public HibernateEntityChangeResolver() {
	}

	public void setIgnoreProperties(String[] ignoreProperties) {
		this.ignoreProperties = ignoreProperties;
	}

	public void setHibernateMetadataUtil(HibernateMetadataUtil hibernateMetadataUtil) {
		this.hibernateMetadataUtil = hibernateMetadataUtil;
	}

	public Object beforeChange(Object object) {

		targetObject = MapUtils.narrowDeepMap(hibernateMetadataUtil.asMap(object), null, new HashMap());
		changes = new ArrayList(targetObject.size());
		start = true;
		return object;
	}

	public Object afterChange(Object object) {

		if (!start) {
			throw new IllegalStateException("You should call beforeChange first!");
		}
		start = false;
		end = true;

		Map newTargetObject = MapUtils.narrowDeepMap(hibernateMetadataUtil.asMap(object), null, new HashMap());
		// Takes the union of both key sets, so a property present in only one snapshot is still
		// compared, against null.
		Set allKeys = new HashSet(targetObject.size() + newTargetObject.size());
		allKeys.addAll(targetObject.keySet());
		allKeys.addAll(newTargetObject.keySet());

		// 移除需要忽略的属性
		if (!ArrayUtils.isEmpty(ignoreProperties)) {
			for (Iterator itr = allKeys.iterator(); itr.hasNext(); ) {
				String key = (String) itr.next();
				for (int i = 0; i < ignoreProperties.length; i++) {
					// This is a prefix match, so an entry "addr" also drops the keys "address" and
					// "addrLine".
					if (key.startsWith(ignoreProperties[i])) {
						itr.remove();
						break;
					}
				}
			}
		}
		for (Iterator itr = allKeys.iterator(); itr.hasNext(); ) {
			String key = (String) itr.next();

			Object valueBeforeChange = targetObject.get(key);
			Object valueAfterChange = newTargetObject.get(key);
			if (!ObjectUtils.equals(valueBeforeChange, valueAfterChange)) {
				// At least one of the two values is non-null here, since two nulls would be equal;
				// the class of that value becomes the item type.
				Class itemType = valueBeforeChange != null ? valueBeforeChange.getClass() : valueAfterChange.getClass();
				// Skips String changes where both sides are null or empty. For example, before ""
				// and after null differ by equals but are not recorded, while a change from "a" to
				// "b" is recorded.
				if (!String.class.equals(itemType) || !StringUtils.isEmpty((String) valueBeforeChange) || !StringUtils.isEmpty((String) valueAfterChange)) {
					changes.add(new ChangeItemImpl(key, valueBeforeChange, valueAfterChange, itemType));
				}
			}
		}
		return object;
	}

	public List getChangeItems() {

		if (!end) {
			throw new IllegalStateException("You should call afterChange first!");
		}
		return changes;
	}

	public ChangeResolver newInstance() {
		HibernateEntityChangeResolver resolver = new HibernateEntityChangeResolver(ignoreProperties);
		resolver.setHibernateMetadataUtil(hibernateMetadataUtil);
		return resolver;
	}
}
