/*
 * Mapped base for entities referenced as companies: the object id is whatever the subclass returns
 * from getAab001, the type is always REF_COMPANY, and both getters are transient, so neither is
 * stored as a column.
 */
package com.belvalin.wssip.commons.model.bo;

import javax.persistence.MappedSuperclass;
import javax.persistence.Transient;

@MappedSuperclass
public abstract class RBRefCompanyBO extends RBReferenceObjectBO {

	protected abstract String getAab001();

	@Override
	@Transient
	public String getObjectId() {
		return getAab001();
	}

	@Override
	@Transient
	public String getObjectType() {
		return RBContants.REF_COMPANY;
	}


}
