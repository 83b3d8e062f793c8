/*
 * Builds, for each save operation of CodeService, the cache keys whose entries that save makes
 * stale. Each key combines the service, a method found by name and parameter types on the
 * service's runtime class, and the argument values that method is cached under. The arguments must
 * therefore match those used when the entry was cached.
 */
package com.belvalin.wssip.commons.dictionary.codes.service.impl;

import com.belvalin.wsscclib.cache.key.CacheKeyBuilder;
import com.belvalin.wsscclib.cache.key.impl.ComposeCacheKey;
import com.belvalin.wsscclib.cache.provider.flushproviders.MethodDispatchFlushProvider;
import com.belvalin.wsscclib.cache.util.ReflectionUtils;
import com.belvalin.wsscclib.dictionary.impl.singlemodel.bo.TemplateCodeType;
import com.belvalin.wssip.commons.dictionary.codes.bo.Aa09;
import com.belvalin.wssip.commons.dictionary.codes.bo.Aa10;
import com.belvalin.wssip.commons.dictionary.codes.service.CodeService;

import java.util.ArrayList;
import java.util.List;

/**
 * 字典业务缓存清除提供器<br>
 */
public class CodeServiceFlushProvider extends MethodDispatchFlushProvider<ComposeCacheKey> {

	public ComposeCacheKey[] saveCodeInfo(Aa10 codeInfo, CodeService codeService,
			CacheKeyBuilder<ComposeCacheKey> cacheKeyBuilder) {
		List<ComposeCacheKey> result = new ArrayList<ComposeCacheKey>();
		// Two keys per saved value: its type's full list and the lookup by type and code. The
		// method names and the TemplateCodeType parameter must follow any rename in the service.
		result.add(cacheKeyBuilder.build(codeService, ReflectionUtils.findMethod(codeService.getClass(), "getAllCodes",
				TemplateCodeType.class), new Object[] { codeInfo.getCatalog() }));
		result.add(cacheKeyBuilder.build(codeService, ReflectionUtils.findMethod(codeService.getClass(), "getCodeInfoByTypeAndCode",
				TemplateCodeType.class, String.class), new Object[] { codeInfo.getCatalog(), codeInfo.getCode() }));
		return result.toArray(new ComposeCacheKey[0]);
	}

	public ComposeCacheKey[] saveCodeType(Aa09 codeType, CodeService codeService,
			CacheKeyBuilder<ComposeCacheKey> cacheKeyBuilder) {
		List<ComposeCacheKey> result = new ArrayList<ComposeCacheKey>();
		// A type save drops only the no-argument getAllCodeTypes entry.
		result.add(cacheKeyBuilder.build(codeService, ReflectionUtils.findMethod(codeService.getClass(), "getAllCodeTypes"),
				new Object[] {}));
		return result.toArray(new ComposeCacheKey[0]);
	}

}
