/*
 * Receives ad callbacks and drives the activity's floating container mFloatLlyt. A successful load
 * moves the ad's view into it and shows it, while a close or an error empties and hides it. The
 * exposure, click, skip and status callbacks do nothing.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.ui.callback;

import android.view.View;
import android.view.ViewGroup;

import com.pelvivel.jk.weather.modules.airquality.mvp.ui.activity.AirQutalityActivity;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;

/**
 * The older air-quality detail screen's floating icon ad (zhuge_airdetail_icon): a loaded ad's
 * view shows in the floating corner; an error or a close empties and hides it.
 */
public class FloatAdLoadListener implements AdListener {
    public final AirQutalityActivity mActivity;

    public FloatAdLoadListener(AirQutalityActivity activity) {
        mActivity = activity;
    }

    @Override
    public void adSuccess(AdInfo adInfo) {
        // A null AdInfo, a missing ad view or a null container ends the call without changing what
        // is shown.
        View adView = adInfo == null ? null : adInfo.getAdView();
        if (adView == null || mActivity.mFloatLlyt == null) {
            return;
        }
        // A view can have only one parent, and addView throws if it already has one, so any
        // earlier parent gives it up first.
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        // Clearing first keeps at most one ad view in the container.
        mActivity.mFloatLlyt.removeAllViews();
        mActivity.mFloatLlyt.addView(adView);
        mActivity.mFloatLlyt.setVisibility(View.VISIBLE);
    }

    @Override
    public void adExposed(AdInfo adInfo) {
    }

    @Override
    public void adClicked(AdInfo adInfo) {
    }

    @Override
    public void adClose(AdInfo adInfo) {
        if (mActivity.mFloatLlyt != null) {
            mActivity.mFloatLlyt.removeAllViews();
            mActivity.mFloatLlyt.setVisibility(View.GONE);
        }
    }

    @Override
    public void adError(AdInfo adInfo, int errorCode, String errorMessage) {
        // Errors reuse the close path, so a failed load leaves the container empty and gone.
        adClose(adInfo);
    }

    @Override
    public void adSkipped(AdInfo adInfo) {
    }

    @Override
    public void onADStatusChanged(AdInfo adInfo) {
    }
}
