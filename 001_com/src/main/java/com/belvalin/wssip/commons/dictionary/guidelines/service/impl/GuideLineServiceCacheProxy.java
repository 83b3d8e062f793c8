/*
 * Serves code and id lookups for GuideLineService by scanning the full list returned by
 * listAllCodeInfos. That makes every lookup depend on that one list, whose cache entry clearCache
 * evicts through GuideLineServiceFlushProvider. Each call is a linear scan over all entries.
 */
package com.belvalin.wssip.commons.dictionary.guidelines.service.impl;

import com.belvalin.wsscclib.cache.provider.cacheproxies.MethodDispatchCacheProxy;
import com.belvalin.wssip.commons.dictionary.guidelines.bo.GuideLine;
import com.belvalin.wssip.commons.dictionary.guidelines.service.GuideLineService;

import java.util.ArrayList;
import java.util.List;

public class GuideLineServiceCacheProxy extends MethodDispatchCacheProxy {
    public GuideLine getCodeInfoByCode(String code, GuideLineService service) {
        List<GuideLine> allCodes = service.listAllCodeInfos();
        if (allCodes != null) {
            for (GuideLine dictionary : allCodes) {
                // equals is called on the entry's code, so a null code argument matches nothing.
                if (dictionary.getCode().equals(code)) {
                    // The first match in list order wins, and later entries with the same code are
                    // ignored.
                    return dictionary;
                }
            }
        }
        // Null both when the list is null and when no entry matches.
        return null;
    }

    public GuideLine getCodeInfoById(long id, GuideLineService service) {
        List<GuideLine> allCodes = service.listAllCodeInfos();
        if (allCodes != null) {
            for (GuideLine dictionary : allCodes) {
                if (dictionary.getId() == id) {
                    return dictionary;
                }
            }
        }
        return null;
    }

    public List<GuideLine> listCodeInfosByCode(String code, GuideLineService service) {
        List<GuideLine> allCodes = service.listAllCodeInfos();
        // Built before the null check, so callers get an empty list rather than null when there is
        // no data. Unlike getCodeInfoByCode, this returns every entry sharing the code.
        List<GuideLine> result = new ArrayList<>();
        if (allCodes != null) {
            for (GuideLine dictionary : allCodes) {
                if (dictionary.getCode().equals(code)) {
                    result.add(dictionary);
                }
            }
            return result;
        } else {
            return result;
        }
    }
}
