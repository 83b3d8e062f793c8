package com.belvalin.wssip.framework.common;

/**
 * 保存对象接口
 *
 * @param <T> 实体类型
 */
public interface ObjectSave<T> {
	
	/**
	 * 保存实体对象
	 *
	 * @param entity 实体对象
	 * @return 保存后的实体对象
	 */
	T save(T entity);
}
