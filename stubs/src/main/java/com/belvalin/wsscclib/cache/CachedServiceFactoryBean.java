/*
 * Stand-in for the maker's cache library (not published): wires a service with its cache proxy
 * and flush provider. The bean it makes is a JDK proxy over the service's interfaces:
 * - a call that the cache proxy has a method for is handed to that method (with this proxy as the service);
 * - a call that the flush provider has a method for goes to the service, then the keys it names are dropped;
 * - a call of a method named in cachedMethods is answered from the cache, filled from the service;
 * - any other call goes to the service.
 */
package com.belvalin.wsscclib.cache;

import com.belvalin.wsscclib.cache.key.CacheKeyBuilder;
import com.belvalin.wsscclib.cache.key.impl.ComposeCacheKeyBuilder;
import com.belvalin.wsscclib.cache.provider.cacheproxies.MethodDispatchCacheProxy;
import com.belvalin.wsscclib.cache.provider.flushproviders.MethodDispatchFlushProvider;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.factory.FactoryBean;
import org.springframework.util.ClassUtils;

/**
 * 缓存服务工厂
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public class CachedServiceFactoryBean implements FactoryBean<Object>, InvocationHandler {

	private static final Object NULL = new Object();

	private Object target;

	private MethodDispatchCacheProxy cacheProxy;

	private MethodDispatchFlushProvider flushProvider;

	private CacheKeyBuilder keyBuilder = new ComposeCacheKeyBuilder();

	private Set<String> cachedMethods = new HashSet<String>();

	private final Map<Object, Object> cache = new ConcurrentHashMap<Object, Object>();

	private Object proxy;

	public void setTarget(Object target) {
		this.target = target;
	}

	public void setCacheProxy(MethodDispatchCacheProxy cacheProxy) {
		this.cacheProxy = cacheProxy;
	}

	public void setFlushProvider(MethodDispatchFlushProvider flushProvider) {
		this.flushProvider = flushProvider;
	}

	public void setCachedMethods(Set<String> cachedMethods) {
		this.cachedMethods = cachedMethods;
	}

	public synchronized Object getObject() {
		if (proxy == null) {
			proxy = Proxy.newProxyInstance(ClassUtils.getDefaultClassLoader(),
					ClassUtils.getAllInterfacesForClass(target.getClass()), this);
		}
		return proxy;
	}

	public Class<?> getObjectType() {
		return target == null ? null : getObject().getClass();
	}

	public boolean isSingleton() {
		return true;
	}

	public Object invoke(Object self, Method method, Object[] args) throws Throwable {
		if (method.getDeclaringClass() == Object.class) {
			return invokeTarget(method, args);
		}
		if (cacheProxy != null) {
			Method dispatch = cacheProxy.findDispatchMethod(method, args, self);
			if (dispatch != null) {
				Object[] params = new Object[dispatch.getParameterTypes().length];
				if (args != null) {
					System.arraycopy(args, 0, params, 0, args.length);
				}
				params[params.length - 1] = self;
				try {
					return dispatch.invoke(cacheProxy, params);
				} catch (InvocationTargetException e) {
					throw e.getTargetException();
				}
			}
		}
		if (flushProvider != null) {
			Object[] keys = flushProvider.getFlushKeys(method, args, self, keyBuilder);
			if (keys != null) {
				Object result = invokeTarget(method, args);
				for (Object key : keys) {
					cache.remove(key);
				}
				return result;
			}
		}
		if (cachedMethods.contains(method.getName())) {
			Object key = keyBuilder.build(self, method, args);
			Object value = cache.get(key);
			if (value == null) {
				value = invokeTarget(method, args);
				cache.put(key, value == null ? NULL : value);
			}
			return value == NULL ? null : value;
		}
		return invokeTarget(method, args);
	}

	private Object invokeTarget(Method method, Object[] args) throws Throwable {
		try {
			return method.invoke(target, args);
		} catch (InvocationTargetException e) {
			throw e.getTargetException();
		}
	}
}
