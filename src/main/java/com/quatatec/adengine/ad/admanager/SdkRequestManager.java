/*
 * Holds what every source's request manager shares. Subclasses implement requestAd, may override
 * requestPreLoad, and read mAdListener, which setAdListener stores for events after the load.
 * cacheImg warms Glide's cache using the engine's context.
 */
package com.quatatec.adengine.ad.admanager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;
import com.quatatec.adengine.ad.listener.AdRequestListener;
import com.quatatec.adengine.ad.listener.AdRequestManager;

/**
 * The base of the per-source request managers: the screen's listener for events the SDK reports
 * after the load (exposure, click, close), and image prefetching.
 */
public abstract class SdkRequestManager implements AdRequestManager {

    /**
     * Null until setAdListener is called, so subclasses that read it must check it first.
     */
    public AdListener mAdListener;

    @Override
    public abstract void requestAd(Activity activity, AdInfo adInfo, AdRequestListener listener);

    /** Preloads without rendering; by default a source preloads nothing. */
    @Override
    public void requestPreLoad(Activity activity, AdInfo adInfo) {
    }

    @Override
    public void setAdListener(AdListener adListener) {
        mAdListener = adListener;
    }

    /** Fetches an ad image into Glide's cache, so the view shows it at once. */
    public void cacheImg(String url) {
        Context context = NiuAdEngine.getContext();
        // Skips without error when the engine has no context yet or the URL is null or empty, so
        // callers may pass optional URLs.
        if (context != null && !TextUtils.isEmpty(url)) {
            Glide.with(context).load(url).preload();
        }
    }

    public void cacheImg(String imageUrl, String iconUrl) {
        // Each URL is checked on its own, so a missing icon does not stop the image preload.
        cacheImg(imageUrl);
        cacheImg(iconUrl);
    }
}
