/*
 * Mapped base that joins the rollback-capable entity base with IObjectReference and adds no
 * members of its own.
 */
package com.belvalin.wssip.commons.model.bo;

import com.belvalin.wsscclib.rollback.IObjectReference;

import javax.persistence.MappedSuperclass;

@MappedSuperclass
public abstract class RBReferenceObjectBO extends RollbackAbleBO implements IObjectReference {

}
