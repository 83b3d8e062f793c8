/*
 * Tells the cache which keys to evict when GuideLineService.clearCache is called. It returns one
 * key, built by keyBuilder from the service, its no-argument listAllCodeInfos method and an empty
 * argument array. That is the same shape as the key of a cached listAllCodeInfos call.
 */
package com.belvalin.wssip.commons.dictionary.guidelines.service.impl;

import com.belvalin.wsscclib.cache.key.CacheKeyBuilder;
import com.belvalin.wsscclib.cache.key.impl.ComposeCacheKey;
import com.belvalin.wsscclib.cache.provider.flushproviders.MethodDispatchFlushProvider;
import com.belvalin.wsscclib.cache.util.ReflectionUtils;
import com.belvalin.wssip.commons.dictionary.guidelines.service.GuideLineService;

public class GuideLineServiceFlushProvider extends MethodDispatchFlushProvider<ComposeCacheKey> {

    public ComposeCacheKey[] clearCache(GuideLineService service, CacheKeyBuilder<ComposeCacheKey> keyBuilder) {
        return new ComposeCacheKey[]{
                keyBuilder.build(service, ReflectionUtils.findMethod(service.getClass(), "listAllCodeInfos", new Class[0]),
                        new Object[0])
        };
    }
}
