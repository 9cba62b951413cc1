/*
 * Shows the floating ad once its view is placed in the helper's container, and leaves hiding on
 * close to the helper's hideFloatAd. It reads FloatAdHelper's mView and mAdContainer fields at
 * callback time, so it works with whatever views the helper holds then. Without an ad view or a
 * float view, nothing changes.
 */
package com.pelvivel.jk.weather.helper;

import android.view.View;
import android.view.ViewGroup;

import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListenerHelper;

/**
 * The floating ad ("zhuge_home2_float_bottom"): a loaded ad takes the container and the float
 * shows; a closed one hides it.
 */
public class FloatAdLoadListener extends AdListenerHelper {
    private final FloatAdHelper mHelper;

    public FloatAdLoadListener(FloatAdHelper helper) {
        mHelper = helper;
    }

    @Override
    public void adSuccess(AdInfo adInfo) {
        View adView = adInfo.getAdView();
        if (adView == null || mHelper.mView == null) {
            return;
        }
        // The ad view is detached from any earlier parent first, since addView throws
        // IllegalStateException for a view that already has one.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        mHelper.mAdContainer.removeAllViews();
        mHelper.mAdContainer.addView(adView);
        // Shown only after the ad view is in place, so the float never appears empty.
        mHelper.mView.setVisibility(View.VISIBLE);
    }

    @Override
    public void adClose(AdInfo adInfo) {
        // Leaves the work to the helper, so closing by this path and by its own paths hide the
        // float the same way.
        mHelper.hideFloatAd();
    }
}
