/*
 * Tells the cache which keys to evict when AA01 parameters change.
 */
package com.belvalin.wssip.commons.dictionary.parameters.global.service.impl;

import com.belvalin.wsscclib.cache.key.CacheKeyBuilder;
import com.belvalin.wsscclib.cache.key.impl.ComposeCacheKey;
import com.belvalin.wsscclib.cache.provider.flushproviders.MethodDispatchFlushProvider;
import com.belvalin.wsscclib.cache.util.ReflectionUtils;
import com.belvalin.wssip.commons.dictionary.parameters.global.bo.Aa01;
import com.belvalin.wssip.commons.dictionary.parameters.global.service.CommonParameterService;

import java.lang.reflect.Method;

/**
 * 注意这里flush方法的返回值所约定得flush查找得字典数据应该是通过listAllCodeInfos获得得
 *
 */
public class CommonParameterServiceFlushProvider extends MethodDispatchFlushProvider <ComposeCacheKey>{ 
	/**
	 * Saving an entry evicts the key built for the no-argument listAllCodeInfos call on ds. That
	 * stale list is what the cache proxy lookups read, so the builder must produce the same key as
	 * the caching side.
	 */
	public ComposeCacheKey[] saveCodeInfo(Aa01 codeInfo,CommonParameterService ds,CacheKeyBuilder<ComposeCacheKey> cacheKeyBuilder){
		Method m = ReflectionUtils.findMethod(ds.getClass(),
				"listAllCodeInfos", new Class<?>[] {});
		return new ComposeCacheKey[]{ cacheKeyBuilder.build(ds, m,
				new Object[] {})};
	}

}
