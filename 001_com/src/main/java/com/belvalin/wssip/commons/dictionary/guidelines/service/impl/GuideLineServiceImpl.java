/*
 * GuideLine dictionary service whose behaviour comes from SimpleDictionaryServiceImpl. clearCache
 * has an empty body, and the keys it evicts are defined by GuideLineServiceFlushProvider.
 */
package com.belvalin.wssip.commons.dictionary.guidelines.service.impl;

import com.belvalin.wsscclib.dictionary.impl.multimodel.service.impl.SimpleDictionaryServiceImpl;
import com.belvalin.wssip.commons.dictionary.guidelines.bo.GuideLine;
import com.belvalin.wssip.commons.dictionary.guidelines.service.GuideLineService;

@SuppressWarnings("unused")
public class GuideLineServiceImpl extends SimpleDictionaryServiceImpl<GuideLine, Object> implements GuideLineService {

    @Override
    public void clearCache() {
        // NOP
    }
}
