/*
 * Callback that receives a property's name together with its old and new values.
 */
package com.belvalin.wssip.commons.change.frontend.impl;

public interface PropertyChangeListener {

	public void onChange(String propertyName, Object oldValue, Object newValue);
}
