/*
 * Callback contract for a GDT content feed; per-item events pass the ContentAdData concerned,
 * while the no-ad event passes only a code.
 */
package com.quatatec.adengine.listener;

import com.qq.e.ads.contentad.ContentAdData;

import java.util.List;

/**
 * GDT content-feed callbacks.
 */
public interface YLHListener {

    void onContentADLoaded(List<ContentAdData> list);

    void onNoContentAD(int code);

    void onContentADError(ContentAdData data, int code);

    void onContentADStatusChanged(ContentAdData data);

    void onADVideoLoaded(ContentAdData data);
}
