/*
 * Plain holder for one object's catalog name, reference, reference type and change items.
 */
package com.belvalin.wssip.commons.change.frontend.impl;

import com.belvalin.wssip.commons.change.frontend.ChangeCatalog;

import java.util.ArrayList;
import java.util.List;

public class ChangeCatalogImpl implements ChangeCatalog {

	private String catalog;

	private Object catalogReference;

	private Class catalogReferenceType;

	/**
	 * Starts as an empty list, so getChangeItems returns no null until setChangeItems replaces it.
	 * setChangeItems stores the given list itself, so later addChangeItem calls add to that same
	 * list.
	 */
	private List changeItems = new ArrayList();

	public Object getCatalogReference() {
		return catalogReference;
	}

	public List getChangeItems() {
		return changeItems;
	}

	public void addChangeItem(ChangeItemImpl changeItem) {
		changeItems.add(changeItem);
	}

	/**
	 * getCalalog and getCatalog both return the same field.
	 */
	public String getCalalog() {
		return catalog;
	}

	public String getCatalog() {
		return catalog;
	}

	public void setCatalog(String catalog) {
		this.catalog = catalog;
	}

	public void setCatalogReference(Object catalogReference) {
		this.catalogReference = catalogReference;
	}

	public void setChangeItems(List changeItems) {
		this.changeItems = changeItems;
	}

	public Class getCatalogReferenceType() {
		return catalogReferenceType;
	}

	public void setCatalogReferenceType(Class catalogReferenceType) {
		this.catalogReferenceType = catalogReferenceType;
	}

}
