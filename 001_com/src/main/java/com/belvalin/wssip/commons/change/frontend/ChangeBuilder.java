/*
 * Records one object's state before and after a change into a ChangeCatalog.
 */
package com.belvalin.wssip.commons.change.frontend;

public interface ChangeBuilder {
	
	public <T>T beforeChange(T targetObject);
	
	public <T>T afterChange(T targetObject);
	
	public ChangeCatalog getChangeCatalog();
}
