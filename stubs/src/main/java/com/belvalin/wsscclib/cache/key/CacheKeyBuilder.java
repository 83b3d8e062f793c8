/*
 * Stand-in for the maker's cache library (not published): builds the cache key of a call of a
 * cached service method.
 */
package com.belvalin.wsscclib.cache.key;

import java.lang.reflect.Method;

/**
 * 缓存键生成器
 *
 * @param <K> 缓存键类型
 */
public interface CacheKeyBuilder<K> {

	/**
	 * 生成缓存键
	 *
	 * @param target 被调用的服务
	 * @param method 被调用的方法
	 * @param args 调用参数
	 * @return 缓存键
	 */
	K build(Object target, Method method, Object[] args);
}
