/*
 * Builds and caches one proxy per FacadeProxy-annotated interface, each backed by the configured
 * interceptor; other interfaces yield null.
 */
package com.belvalin.wssip.bc.facade.impl;

import com.belvalin.wssip.bc.facade.ComponentFacadeFactory;
import com.belvalin.wssip.bc.facade.annotations.FacadeProxy;

import java.util.HashMap;
import java.util.Map;

import org.aopalliance.intercept.Interceptor;
import org.springframework.aop.framework.ProxyFactory;

/**
 * 基于注解的构件外观工厂实现. 基于{@linkplain com.belvalin.wssip.bc.facade.annotations.FacadeProxy}
 * 标注的外观接口,生成外观代理
 * 
 *
 */
public class AnnotationComponentFacadeFactoryImpl implements
		ComponentFacadeFactory {

	private final Map<Class<?>, Object> cache = new HashMap<Class<?>, Object>();

	private Interceptor interceptor;

	public void setInterceptor(Interceptor interceptor) {
		this.interceptor = interceptor;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T getComponentFacade(Class<T> facadeInterface) {

		// 缓存为非线程安全的HashMap，需统一加锁
		synchronized (cache) {
			T result = (T) cache.get(facadeInterface);
			// Unannotated interfaces are never cached, so each request for one repeats the
			// annotation check and returns null.
			if (result == null) {
				FacadeProxy pa = facadeInterface
						.getAnnotation(FacadeProxy.class);
				if (pa != null) {
					// The interceptor is read when the proxy is built; replacing it afterwards
					// leaves already cached proxies unchanged.
					result = (T) new ProxyFactory(facadeInterface, interceptor)
							.getProxy();
					cache.put(facadeInterface, result);
				}
			}
			return result;
		}
	}

}
