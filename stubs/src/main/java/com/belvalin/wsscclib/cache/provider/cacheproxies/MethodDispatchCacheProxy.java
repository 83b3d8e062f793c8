/*
 * Stand-in for the maker's cache library (not published): the base of the cache proxies. A call
 * of a cached service is handed to the subclass's method of the same name whose parameters are
 * the call's parameters followed by the service (the cached one, so that its own calls are cached
 * too); a call with no such method is answered from the cache or from the service.
 */
package com.belvalin.wsscclib.cache.provider.cacheproxies;

import java.lang.reflect.Method;

import org.springframework.util.ClassUtils;

/**
 * 按方法分发的缓存代理
 */
public class MethodDispatchCacheProxy {

	/**
	 * 查找处理该调用的本类方法
	 *
	 * @param method 服务方法
	 * @param args 调用参数
	 * @param service 被缓存的服务
	 * @return 本类方法，没有时返回null
	 */
	public Method findDispatchMethod(Method method, Object[] args, Object service) {
		return findMethod(getClass(), method.getName(), args, service);
	}

	/**
	 * 在类中按名称和实参查找方法，参数为实参之后依次加上extras
	 */
	public static Method findMethod(Class<?> clazz, String name, Object[] args, Object... extras) {
		int argCount = args == null ? 0 : args.length;
		for (Method candidate : clazz.getMethods()) {
			if (!candidate.getName().equals(name) || candidate.getDeclaringClass() == Object.class) {
				continue;
			}
			Class<?>[] types = candidate.getParameterTypes();
			if (types.length != argCount + extras.length) {
				continue;
			}
			boolean match = true;
			for (int i = 0; i < types.length && match; i++) {
				Object value = i < argCount ? args[i] : extras[i - argCount];
				match = value == null ? !types[i].isPrimitive() : ClassUtils.isAssignableValue(types[i], value);
			}
			if (match) {
				return candidate;
			}
		}
		return null;
	}
}
