/*
 * Mutable value object for one changed property, holding the property key as reference and the
 * values before and after the change. No constructor sets the name or the owning catalog, so both
 * stay null until their setters run.
 */
package com.belvalin.wssip.commons.change.frontend.impl;

import com.belvalin.wssip.commons.change.frontend.ChangeCatalog;
import com.belvalin.wssip.commons.change.frontend.ChangeItem;

public class ChangeItemImpl implements ChangeItem {

	private ChangeCatalog changeCatalog;
	
	private String reference;

	private String name;

	private Object valueBeforeChange;

	private Object valueAfterChange;

	private Class valueType;
	
	/**
	 * Leaves valueType null.
	 */
	public ChangeItemImpl(String reference,Object valueBeforeChange,Object valueAfterChange){
		this(reference,valueBeforeChange,valueAfterChange,null);
	}
	
	/**
	 * Stores the arguments as given. HibernateEntityChangeResolver passes the property key, the
	 * two differing values, and the runtime class of whichever value is non-null.
	 */
	public ChangeItemImpl(String reference,Object valueBeforeChange,Object valueAfterChange,Class valueType){
		this.reference = reference;
		this.valueBeforeChange = valueBeforeChange;
		this.valueAfterChange = valueAfterChange;
		this.valueType = valueType;
	}

	public Object getValueBeforeChange() {
		return valueBeforeChange;
	}

	public void setValueBeforeChange(Object valueBeforeChange) {
		this.valueBeforeChange = valueBeforeChange;
	}

	public Object getValueAfterChange() {
		return valueAfterChange;
	}

	public void setValueAfterChange(Object valueAfterChange) {
		this.valueAfterChange = valueAfterChange;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getReference() {
		return reference;
	}

	public void setReference(String reference) {
		this.reference = reference;
	}

	public Class getValueType() {
		return valueType;
	}

	public void setValueType(Class valueType) {
		this.valueType = valueType;
	}

	public ChangeCatalog getChangeCatalog() {
		return changeCatalog;
	}

	public void setChangeCatalog(ChangeCatalog changeCatalog) {
		this.changeCatalog = changeCatalog;
	}

	/**
	 * Lists every field, with the catalog printed through its own toString.
	 */
	@Override
	public String toString() {
		return "ChangeItemImpl [changeCatalog=" + changeCatalog + ", name=" + name + ", reference=" + reference + ", valueAfterChange=" + valueAfterChange + ", valueBeforeChange=" + valueBeforeChange + ", valueType=" + valueType + "]";
	}
}
