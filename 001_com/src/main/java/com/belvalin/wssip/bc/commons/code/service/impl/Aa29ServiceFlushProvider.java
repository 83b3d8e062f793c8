/*
 * Flush provider typed to ComposeCacheKey that adds no methods, so all its behavior comes from
 * MethodDispatchFlushProvider; it holds only a logger.
 */
package com.belvalin.wssip.bc.commons.code.service.impl;

import com.belvalin.wsscclib.cache.key.impl.ComposeCacheKey;
import com.belvalin.wsscclib.cache.provider.flushproviders.MethodDispatchFlushProvider;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

@SuppressWarnings("rawtypes")
public class Aa29ServiceFlushProvider extends MethodDispatchFlushProvider<ComposeCacheKey> {
	@SuppressWarnings("unused")
	private Log logger = LogFactory.getLog(Aa29ServiceFlushProvider.class);
}
