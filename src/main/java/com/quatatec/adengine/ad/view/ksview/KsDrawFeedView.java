/*
 * Shows a draw-style feed ad from the com.kwad SDK inside the container of the inflated layout.
 * parseAd runs the base parsing, takes the KsDrawAd from the AdInfo and hands it to
 * loadDrawFeedAd. That method links the SDK's click and show callbacks to adClicked and adExposed,
 * then places the ad's view in containerView. initView must have found containerView before
 * parseAd runs.
 */
package com.quatatec.adengine.ad.view.ksview;

import android.app.Activity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.kwad.sdk.api.KsDrawAd;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;

/**
 * 快手Draw信息流广告 KsDrawFeedView
 *
 */

public class KsDrawFeedView extends KsAdView {
    
    public Activity mActivity;
    public ConstraintLayout containerView;


    public KsDrawFeedView(Activity mContext) {
        super(mContext);
        mActivity = mContext;
    }

    /**
     * Reports an error and stops when the AdInfo holds no KsDrawAd. Any Throwable from the SDK or
     * view calls is swallowed, so a failure after that point leaves the container as it was.
     */
    private void loadDrawFeedAd(KsDrawAd ksDrawAd, final AdInfo adInfo) {
        try {
            if (ksDrawAd == null) {
                adError(mAdInfo, 1, "快手广告加载失败");
                return;
            }
            ksDrawAd.setAdInteractionListener(new KsDrawAd.AdInteractionListener() {
                @Override
                public void onAdClicked() {
                    adClicked(adInfo);
                }

                @Override
                public void onAdShow() {
                    adExposed(adInfo);
                }

                @Override
                public void onVideoPlayStart() {
                }

                @Override
                public void onVideoPlayEnd() {
                }

                @Override
                public void onVideoPlayPause() {

                }

                @Override
                public void onVideoPlayError() {

                }

                @Override
                public void onVideoPlayResume() {

                }
            });
            View mAdListView = ksDrawAd.getDrawView(mActivity);
            // The ad view is added only when it has no parent, because Android will not attach a
            // view to a second parent. The old children are cleared first so the container holds
            // just this ad.
            if (mAdListView != null && mAdListView.getParent() == null) {
                containerView.removeAllViews();
                containerView.addView(mAdListView);
            }
        } catch (Throwable ignored) {

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ylh_splash_ad_view;
    }

    @Override
    public void initView() {
        containerView = findViewById(R.id.splash_ad_container);
    }

    @Override
    public void parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        KsDrawAd ksDrawAd = adInfo.getKsDrawAd();
        loadDrawFeedAd(ksDrawAd, adInfo);
    }
}
