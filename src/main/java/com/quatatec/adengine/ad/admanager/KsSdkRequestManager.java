/*
 * Loads one Kuaishou draw ad for an AdInfo and reports the result to the caller's
 * AdRequestListener. On success it stores the first returned ad on the AdInfo, then calls
 * adSuccess. If the SDK is not ready or the ad id is bad, it reports at once with code 1 and sends
 * no request; SDK failures pass on the SDK's own code and message.
 */
package com.quatatec.adengine.ad.admanager;

import android.app.Activity;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdRequestListener;
import com.quatatec.adengine.utils.CollectionUtils;

import java.util.List;

/**
 * Kuaishou draw (full-screen video) ads.
 */
public class KsSdkRequestManager extends SdkRequestManager {

    @Override
    public void requestAd(Activity activity, AdInfo adInfo, AdRequestListener listener) {
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        if (activity == null || loadManager == null) {
            listener.adError(adInfo, 1, "快手SDK未初始化");
            return;
        }
        long posId;
        try {
            // The ad id must be a decimal long, e.g. "1234" becomes 1234L; an id like "abc", or a
            // null id, lands in the catch, and no request is made.
            posId = Long.parseLong(adInfo.getAdId());
        } catch (NumberFormatException e) {
            listener.adError(adInfo, 1, "快手广告位错误");
            return;
        }
        loadManager.loadDrawAd(new KsScene.Builder(posId).build(), new KsLoadManager.DrawAdListener() {
            @Override
            public void onError(int code, String msg) {
                listener.adError(adInfo, code, msg);
            }

            @Override
            public void onDrawAdLoad(List<KsDrawAd> list) {
                if (CollectionUtils.isEmpty(list)) {
                    listener.adError(adInfo, 1, "快手无广告");
                    return;
                }
                // Only the first draw ad is kept, and the rest of the list is dropped.
                adInfo.setKsDrawAd(list.get(0));
                listener.adSuccess(adInfo);
            }
        });
    }
}
