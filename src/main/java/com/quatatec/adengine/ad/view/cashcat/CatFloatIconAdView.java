/*
 * Shows a floating-icon ad from the bianxianmao SDK inside this view. The container comes from the
 * layout in initView. parseAd runs the base class handling and then loadAd. loadAd creates the SDK
 * ad bound to the activity and that container, starts loading, and passes the show, failure and
 * click callbacks to the base class's adExposed, adError and adClicked.
 */
package com.quatatec.adengine.ad.view.cashcat;

import android.app.Activity;
import android.util.Log;
import android.widget.FrameLayout;

import com.bianxianmao.sdk.BDAdvanceFloatIconAd;
import com.bianxianmao.sdk.BDAdvanceFloatIconListener;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;

import unnamed.LogUtils;

/**
 * 悬浮栏广告自定义view
 *
 */
public class CatFloatIconAdView extends CatAdView {
    public static final String TAG = "CatFloatIconAdView";
    public Activity mActivity;
    public FrameLayout container;

    public CatFloatIconAdView(Activity activity) {
        super(activity);
        mActivity = activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.cat_float_ad_view;
    }

    @Override
    public void initView() {
        super.initView();
        container = findViewById(R.id.float_ad_container);
    }

    private void loadAd(final AdInfo adInfo) {
        LogUtils.d(TAG, "CatFloatIconAdView->loadAd()->AdId:" + adInfo.getAdId());
        // The SDK draws the icon into container, which initView finds in the layout that
        // getLayoutId names.
        BDAdvanceFloatIconAd bdAdvanceFloatIconAd = new BDAdvanceFloatIconAd(mActivity, container, adInfo.getAdId());
        bdAdvanceFloatIconAd.loadAd();
        bdAdvanceFloatIconAd.setBdAdvanceFloatIconListener(new BDAdvanceFloatIconListener() {
            @Override
            public void onAdShow() {
                if (adInfo != null) {
                    adExposed(adInfo);
                }
            }

            @Override
            public void onActivityClosed() {

            }

            @Override
            public void onAdFailed() {
                if (adInfo != null) {
                    // The listener gives no failure detail, so the error is reported with code 0
                    // and an empty message.
                    adError(adInfo, 0, "");
                }
            }

            @Override
            public void onAdClicked() {
                if (adInfo != null) {
                    adClicked(adInfo);
                }
                Log.e("adDebug", "活动页广告点击");
            }
        });
    }

    @Override
    public void parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        loadAd(adInfo);
    }

}
