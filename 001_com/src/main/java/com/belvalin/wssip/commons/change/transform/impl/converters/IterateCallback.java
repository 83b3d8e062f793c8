/*
 * Callback that receives a value with flags marking whether it is the first or last.
 */
package com.belvalin.wssip.commons.change.transform.impl.converters;

public interface IterateCallback {
	public void callback(Object value,boolean isFirst,boolean isLast);
}
