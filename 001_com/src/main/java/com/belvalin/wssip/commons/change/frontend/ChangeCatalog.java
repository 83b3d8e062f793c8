/*
 * Groups the change items of one changed object with the catalog name, reference and reference
 * type that identify it.
 */
package com.belvalin.wssip.commons.change.frontend;

import java.util.List;

public interface ChangeCatalog {

	public List getChangeItems();

	public Object getCatalogReference();
	
	public void setCatalogReference(Object catalogReference);
	
	public Class getCatalogReferenceType();

	public void setCatalogReferenceType(Class referenceType);
	
	public String getCalalog();

	public void setCatalog(String catalog);
	
	public void setChangeItems(List changeItems);
	
}
