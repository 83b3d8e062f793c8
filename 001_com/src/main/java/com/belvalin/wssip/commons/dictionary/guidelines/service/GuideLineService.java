/*
 * Service contract for GuideLine dictionary entries. It adds clearCache, which
 * GuideLineServiceFlushProvider maps to dropping the cached listAllCodeInfos result.
 */
package com.belvalin.wssip.commons.dictionary.guidelines.service;

import com.belvalin.wsscclib.dictionary.impl.multimodel.service.SimpleDictionaryService;
import com.belvalin.wssip.commons.dictionary.guidelines.bo.GuideLine;

public interface GuideLineService extends SimpleDictionaryService<GuideLine, Object> {
    /**
     * 刷新缓存
     */
    void clearCache();
}
