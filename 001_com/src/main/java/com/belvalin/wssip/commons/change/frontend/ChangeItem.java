/*
 * One changed property: a reference naming it, a display name, the values before and after the
 * change, and the value's type.
 */
package com.belvalin.wssip.commons.change.frontend;

public interface ChangeItem {

	public String getReference();

	public void setReference(String reference);

	public String getName();

	public void setName(String name);

	public Object getValueBeforeChange();

	public void setValueBeforeChange(Object valueBeforeChange);

	public Object getValueAfterChange();

	public void setValueAfterChange(Object valueAfterChange);

	public Class getValueType();

	public void setValueType(Class valueType);

}
