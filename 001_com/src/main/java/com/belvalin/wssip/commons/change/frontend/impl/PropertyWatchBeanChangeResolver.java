/*
 * Records which bean properties change between beforeChange and afterChange. beforeChange clears
 * earlier results and wraps the bean in a PropertyWatchInterceptor proxy, which calls onChange for
 * each setter that alters a value. afterChange returns the unwrapped bean, and getChangeItems then
 * lists one item per property. Calls must come in that order; calling afterChange or
 * getChangeItems too early throws IllegalStateException.
 */
package com.belvalin.wssip.commons.change.frontend.impl;

import com.belvalin.wssip.commons.change.frontend.ChangeResolver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PropertyWatchBeanChangeResolver implements ChangeResolver,
		PropertyChangeListener {
	private Log logger = LogFactory.getLog(getClass());

	private String[] ignoreProperties;

	private Map changes = new HashMap();

	private boolean start;

	private boolean end;

	public PropertyWatchBeanChangeResolver(String[] ignoreProperties) {
		this.ignoreProperties = ignoreProperties;
	}

	public PropertyWatchBeanChangeResolver() {
	}

	public void setIgnoreProperties(String[] ignoreProperties) {
		this.ignoreProperties = ignoreProperties;
	}

	public void onChange(String property, Object before, Object after) {
		if (!ArrayUtils.contains(ignoreProperties, property)) {
			ChangeItemImpl changeItemImpl = (ChangeItemImpl) changes
					.get(property);
			if (changeItemImpl == null) {
				// The value type comes from the before value, or from after when before is null;
				// the interceptor never reports two equal values, so two nulls never arrive from
				// it.
				changeItemImpl = new ChangeItemImpl(property, before, after, before != null ? before.getClass() : after.getClass());
				changes.put(property, changeItemImpl);
			} else {
				// A repeated change keeps the first before value and replaces only the after
				// value, so setting a from 1 to 2 and then to 3 gives one item, 1 to 3.
				changeItemImpl.setValueAfterChange(after);
			}
		}
		// The debug line is written for ignored properties too, since it sits outside the ignore
		// check.
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuilder("'").append(property).append(
					"' changed.").toString());
		}
	}

	public Object beforeChange(Object before) {
		changes.clear();
		start = true;
		return PropertyWatchInterceptor.intercept(before, this);
	}

	public Object afterChange(Object after) {
		if (!start) {
			throw new IllegalStateException(
					"You should call beforeChange first!");
		}
		start = false;
		end = true;
		return PropertyWatchInterceptor.getTargetObject(after);
	}

	public List getChangeItems() {
		if (!end) {
			throw new IllegalStateException(
					"You should call afterChange first!");
		}
		return new ArrayList(changes.values());
	}

	public ChangeResolver newInstance() {
		return new PropertyWatchBeanChangeResolver(
				ignoreProperties);
	}
}
