/*
 * Puts the exit overlay's loaded ad view into the helper's container and empties the container
 * when the ad closes. It reads ExitAdHelper's mAdContainer field directly on each callback, so a
 * container that is set or cleared later is used as it stands. A null ad view or a null container
 * makes both callbacks do nothing.
 */
package com.pelvivel.jk.weather.helper;

import android.view.View;
import android.view.ViewGroup;

import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListenerHelper;

/**
 * The exit overlay's ad ("zhuge_appback"): a loaded ad takes the ad container; a closed one
 * leaves it empty.
 */
public class ExitAdLoadListener extends AdListenerHelper {
    /**
     * Kept only to reach its container at callback time.
     */
    private final ExitAdHelper mHelper;

    public ExitAdLoadListener(ExitAdHelper helper) {
        mHelper = helper;
    }

    @Override
    public void adSuccess(AdInfo adInfo) {
        View adView = adInfo.getAdView();
        if (adView == null || mHelper.mAdContainer == null) {
            return;
        }
        // A view can have only one parent, and addView throws IllegalStateException otherwise, so
        // the ad view is detached from any earlier container first.
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        // Emptied first, so a second loaded ad replaces the first and does not stack below it.
        mHelper.mAdContainer.removeAllViews();
        mHelper.mAdContainer.addView(adView);
    }

    @Override
    public void adClose(AdInfo adInfo) {
        if (mHelper.mAdContainer != null) {
            mHelper.mAdContainer.removeAllViews();
        }
    }
}
