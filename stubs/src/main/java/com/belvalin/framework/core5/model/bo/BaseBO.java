/*
 * Stand-in for the maker's framework library (not published): the base of the Hibernate
 * business objects, identified by the key that each entity returns.
 */
package com.belvalin.framework.core5.model.bo;

import java.io.Serializable;

import javax.persistence.MappedSuperclass;
import javax.persistence.Transient;

/**
 * 业务对象基类
 *
 * @param <PK> 主键类型
 */
@MappedSuperclass
public abstract class BaseBO<PK extends Serializable> implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * @return 实体主键
	 */
	@Transient
	public abstract PK getEntityId();
}
