/*
 * Each requestVideoAd call hands the stored activity to NiuAdEngine's ad manager and maps the
 * AdListener events onto XMAdVideoListener calls that carry pid. Several calls may run at once,
 * each with its own anonymous listener.
 */
package com.quatatec.adengine.utils;

import android.app.Activity;

import com.quatatec.adengine.NiuAdEngine;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.listener.AdListener;
import com.quatatec.adengine.listener.XMAdVideoListener;

import unnamed.LogUtils;

/**
 * The reward video a video page asks for: the engine's ad at the page's position (pid); what
 * becomes of it goes to the page's listener, a failed load to onLoadFail.
 */
public class XiaoiManVideoAdUtil {
    public final Activity mActivity;
    public final String mParams;
    public final XMAdVideoListener mListener;

    public XiaoiManVideoAdUtil(Activity activity, String params, XMAdVideoListener listener) {
        this.mActivity = activity;
        this.mParams = params;
        this.mListener = listener;
    }

    public void requestVideoAd(String adType, String pid, String placeId) {
        // adType and placeId are only logged; only pid reaches loadAd.
        LogUtils.d("XiaoiManVideoAdUtil", "video ad " + adType + " at " + pid + " for " + placeId);
        NiuAdEngine.getAdsManger().loadAd(mActivity, pid, new AdListener() {
            @Override
            public void adSuccess(AdInfo adInfo) {
                // Reports the video as loaded; exposure and status-change events are not
                // forwarded.
                mListener.onVideoLoaded(pid);
            }

            @Override
            public void adExposed(AdInfo adInfo) {
            }

            @Override
            public void adClicked(AdInfo adInfo) {
                mListener.onVideoAdClick(pid);
            }

            @Override
            public void adClose(AdInfo adInfo) {
                // A close counts as a full play, so onVideoComplete always comes before onClose.
                mListener.onVideoComplete(pid);
                mListener.onClose(pid);
            }

            @Override
            public void adError(AdInfo adInfo, int errorCode, String errorMessage) {
                // The error code and message are dropped, and the listener learns only that the
                // load failed, without pid.
                mListener.onLoadFail();
            }

            @Override
            public void adSkipped(AdInfo adInfo) {
                // A skip closes without onVideoComplete, which is what distinguishes it from a
                // close.
                mListener.onClose(pid);
            }

            @Override
            public void onADStatusChanged(AdInfo adInfo) {
            }
        });
    }
}
