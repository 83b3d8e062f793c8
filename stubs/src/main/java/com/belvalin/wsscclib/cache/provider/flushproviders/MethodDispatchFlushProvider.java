/*
 * Stand-in for the maker's cache library (not published): the base of the flush providers. After
 * a call of a cached service the subclass's method of the same name, whose parameters are the
 * call's parameters followed by the service and the key builder, names the cache keys to drop.
 */
package com.belvalin.wsscclib.cache.provider.flushproviders;

import com.belvalin.wsscclib.cache.key.CacheKeyBuilder;
import com.belvalin.wsscclib.cache.provider.cacheproxies.MethodDispatchCacheProxy;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 按方法分发的缓存清除提供器
 *
 * @param <K> 缓存键类型
 */
public class MethodDispatchFlushProvider<K> {

	/**
	 * 取得某次调用之后要清除的缓存键
	 *
	 * @param method 服务方法
	 * @param args 调用参数
	 * @param service 被缓存的服务
	 * @param keyBuilder 缓存键生成器
	 * @return 缓存键，该方法不清除缓存时返回null
	 */
	@SuppressWarnings("unchecked")
	public K[] getFlushKeys(Method method, Object[] args, Object service, CacheKeyBuilder<K> keyBuilder) throws Throwable {
		Method flush = MethodDispatchCacheProxy.findMethod(getClass(), method.getName(), args, service, keyBuilder);
		if (flush == null) {
			return null;
		}
		Object[] params = new Object[flush.getParameterTypes().length];
		if (args != null) {
			System.arraycopy(args, 0, params, 0, args.length);
		}
		params[params.length - 2] = service;
		params[params.length - 1] = keyBuilder;
		try {
			return (K[]) flush.invoke(this, params);
		} catch (InvocationTargetException e) {
			throw e.getTargetException();
		}
	}
}
