/*
 * Stand-in for the maker's rollback library wsscclib (not published): an entity that clues refer to,
 * named by its object type and id. Written from the project's callers (RBReferenceObjectBO and its subclasses).
 */
package com.belvalin.wsscclib.rollback;

/**
 * 线索关联的实体对象
 */
public interface IObjectReference {

	/**
	 * @return 实体对象编号
	 */
	String getObjectId();

	/**
	 * @return 对象类型
	 */
	String getObjectType();
}
