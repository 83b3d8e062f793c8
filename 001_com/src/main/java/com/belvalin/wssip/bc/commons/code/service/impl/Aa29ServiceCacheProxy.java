/*
 * Answers load from the full list rather than a keyed query. It takes the key plus the service,
 * logs at debug level, calls the service's findAll and searches the result for the element whose
 * aaa121 property equals the key.
 */
package com.belvalin.wssip.bc.commons.code.service.impl;

import com.belvalin.wsscclib.cache.provider.cacheproxies.MethodDispatchCacheProxy;
import com.belvalin.wssip.bc.commons.code.model.bo.Aa29;
import com.belvalin.wssip.bc.commons.code.service.Aa29Service;
import com.belvalin.wssip.util.CollectionTools;

import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class Aa29ServiceCacheProxy extends MethodDispatchCacheProxy {
	private Log logger = LogFactory.getLog(Aa29ServiceCacheProxy.class);
	public Aa29 load(String aaa121, Aa29Service proxy) {
		if(logger.isDebugEnabled()){
			logger.debug("从缓存中加载Aa29");
		}
		List<Aa29> datas = proxy.findAll();
		// The property is named as text, so renaming aaa121 breaks this lookup without a compile
		// error.
		return (Aa29)CollectionTools.find(datas, "aaa121", aaa121);
	}
}
