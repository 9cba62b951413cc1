/*
 * Built once per request and passed to every callback, so listeners can tell which request an
 * event belongs to.
 */
package com.lorvivia.sdk.ad.entity;

import com.lorvivia.sdk.config.AdParameter;
import com.quatatec.unitionadbase.model.ParallelStrategy;

/**
 * One request of the Midas SDK: what was asked (parameter, ad type), the network slot that
 * serves it, and the network's loaded ad, cached until shown.
 */
public class AdInfo {
    /**
     * The caller's request; getAdParameter returns this same field.
     */
    public AdParameter mAdParameter;
    /** One of the AdType values' adType. */
    public String mAdType;
    /**
     * StatisticUtils reads its adId and adUnion for download events; while it is null, those
     * events carry neither.
     */
    public ParallelStrategy mParallelStrategy;
    /** The network's loaded ad. */
    public Object mCacheObject;
    /** A second object a network keeps with its ad. */
    public Object mExtraCacheObject;
    /** The network's own listener of the cached ad. */
    public Object mCacheListener;

    public AdParameter getAdParameter() {
        return mAdParameter;
    }
}
