/*
 * A process-wide cache of preloaded ads keyed by position id, reached through getInstance and
 * backed by a ConcurrentHashMap so that several threads may store and look up ads at once.
 */
package com.quatatec.unitionadbusiness.provider;

import com.quatatec.unitionadbase.model.AdInfoModel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Ads loaded ahead of showing, by position id.
 */
public class AdCacheProvider {
    private static final AdCacheProvider INSTANCE = new AdCacheProvider();
    private final Map<String, AdInfoModel> cache = new ConcurrentHashMap<>();

    public static AdCacheProvider getInstance() {
        return INSTANCE;
    }

    public AdInfoModel obtainAdInfoFromCache(String posId) {
        // A null id returns null here instead of reaching ConcurrentHashMap.get, which rejects
        // null keys.
        return posId == null ? null : cache.get(posId);
    }

    public void put(String posId, AdInfoModel adInfoModel) {
        // A null id or ad throws NullPointerException, and a second put for the same id replaces
        // the first.
        cache.put(posId, adInfoModel);
    }
}
