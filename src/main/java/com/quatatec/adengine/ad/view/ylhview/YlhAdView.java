/*
 * Base for one SDK's native views. setCommYlhAdListener binds a NativeUnifiedADData into this view
 * tree and routes its exposure, click and error callbacks to CommAdView's listener methods.
 */
package com.quatatec.adengine.ad.view.ylhview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.CommAdView;

import java.util.ArrayList;
import java.util.List;

/**
 * The base of the GDT views (the ad is AdInfo.getNativeUnifiedADData()).
 */
public class YlhAdView extends CommAdView {

    public YlhAdView(Context context) {
        super(context);
    }

    /**
     * Binds the ad to its container with the call-to-action as the clickable view (and the
     * video to mediaView, if any); the SDK's exposure, click and error reach the listener.
     */
    public void setCommYlhAdListener(ViewGroup container, View ctaView, MediaView mediaView, AdInfo adInfo,
                                     NativeUnifiedADData data) {
        // Without data nothing is bound and no listener is set, so the view reports no events.
        if (data == null) {
            return;
        }
        // Only the call-to-action goes into the click list; without one the list is empty.
        List<View> clickViews = new ArrayList<>();
        if (ctaView != null) {
            clickViews.add(ctaView);
        }
        // Binding happens only when the container is the SDK's NativeAdContainer; with any other
        // container the event listener below is still set, but the ad is never bound to a view.
        if (container instanceof NativeAdContainer) {
            data.bindAdToView(getContext(), (NativeAdContainer) container, null, clickViews);
        }
        // Each callback reports the adInfo argument rather than mAdInfo, so events describe the ad
        // given here even if parseAd was never called.
        data.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                adExposed(adInfo);
            }

            @Override
            public void onADClicked() {
                adClicked(adInfo);
            }

            @Override
            public void onADError(AdError error) {
                adError(adInfo, error.getErrorCode(), error.getErrorMsg());
            }

            // Status changes are not passed on.
            @Override
            public void onADStatusChanged() {
            }
        });
        if (mediaView != null) {
            // The video is bound with the default VideoOption and no media listener.
            data.bindMediaView(mediaView, new VideoOption.Builder().build(), null);
        }
    }
}
