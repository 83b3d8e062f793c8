/*
 * Supplies every Ae43 record as a rollback reference object, read through the injected DAO and
 * sorted by bae008 then baz051, so setAe43DAO must run before getAllReferenceObjects.
 */
package com.belvalin.wssip.commons.rollback;

import com.belvalin.framework.core.bo.Sorts;
import com.belvalin.wssip.commons.rollback.bo.Ae43;
import com.belvalin.wssip.commons.rollback.dao.Ae43DAO;

import java.util.List;

public class Ae43RefObjProvider implements RbRefObjProvider<Ae43> {
	private Ae43DAO ae43DAO;
	
	public void setAe43DAO(Ae43DAO ae43DAO){
		this.ae43DAO = ae43DAO;
	}
	@Override
	public List<Ae43> getAllReferenceObjects() {
		return ae43DAO.findAll(Sorts.create(
				new String[]{"bae008","baz051"}, new String[]{"true","true"}
			));
	}
}
