/*
 * Compares an object's state across beforeChange and afterChange, reporting the differences
 * through getChangeItems.
 */
package com.belvalin.wssip.commons.change.frontend;

import java.util.List;

public interface ChangeResolver {

	public Object beforeChange(Object object);
	
	public Object afterChange(Object object);
	
	public List getChangeItems();

	public ChangeResolver newInstance();
}
