/*
 * Mapped base for entities referenced as persons: the object id is whatever the subclass returns
 * from getAac001, the type is always REF_PERSON, and both getters are transient, so neither is
 * stored as a column.
 */
package com.belvalin.wssip.commons.model.bo;

import javax.persistence.MappedSuperclass;
import javax.persistence.Transient;

@MappedSuperclass
public abstract class RBRefPersonBO extends RBReferenceObjectBO {

	protected abstract String getAac001();

	@Override
	@Transient
	public String getObjectId() {
		return getAac001();
	}

	@Override
	@Transient
	public String getObjectType() {
		return RBContants.REF_PERSON;
	}


}
