/*
 * Shows a ByteDance vertical video feed ad as an express ad rendered into the container from
 * ylh_splash_ad_view. parseAd takes the express ad from the AdInfo and passes it to
 * loadDrawFeedAd. That method sets a listener forwarding clicks, shows and render failures, then
 * calls render; on render success the SDK's express view replaces whatever the container held.
 * initAdViewAndAction is a separate binding path for a TTDrawFeedAd that uses two buttons created
 * in code.
 */
package com.quatatec.adengine.ad.view.csjview;

import android.app.Activity;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.LogUtils;

public class CsjDrawFeedAdView extends CsjAdView {




    public ConstraintLayout splashContainer;
    /**
     * Declared again here, so it hides CsjAdView's field; this constructor sets only this one.
     */
    public Activity mActivity;


    public CsjDrawFeedAdView(Activity activity) {
        super(activity);
        this.mActivity = activity;

    }

    /**
     * Neither button is added to a layout. The title button is registered as a click view and the
     * button-text button as a creative view, with splashContainer as the container, and both click
     * callbacks report through adClicked.
     */
    private void  initAdViewAndAction(final TTDrawFeedAd ad, final AdInfo adInfo) {
        Button advideoCloseButton = new Button(getContext());
        advideoCloseButton.setText(ad.getButtonText());
        Button creativeButton = new Button(getContext());
        creativeButton.setText(ad.getTitle());
        List<View> clickViews = new ArrayList<>();
        clickViews.add(creativeButton);
        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(advideoCloseButton);

        ad.registerViewForInteraction(splashContainer, clickViews, creativeViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                LogUtils.log("GeekSdk", "onAdClicked");
                adClicked(adInfo);
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                adClicked(adInfo);
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                LogUtils.log("GeekSdk", "onAdShow");
                adExposed(adInfo);
            }
        });
    }


    private void loadDrawFeedAd(final TTNativeExpressAd ttDrawFeedAd, final AdInfo adInfo) {

        // A null ad reports an error with code -1 and nothing is rendered.
        if (ttDrawFeedAd == null) {
            adError(adInfo, -1, "竖屏信息流视频广告请求失败");
            return;
        }
        ttDrawFeedAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                adClicked(adInfo);
            }

            @Override
            public void onAdShow(View view, int type) {
                adExposed(adInfo);
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // Render failures pass on the SDK's own code and message.
                adError(adInfo, code, msg);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // The express view is placed only when both the container and the view exist;
                // clearing the container first keeps it to that single ad view.
                if (splashContainer != null && ttDrawFeedAd.getExpressAdView() != null) {
                    splashContainer.removeAllViews();
                    splashContainer.addView(ttDrawFeedAd.getExpressAdView());
                }
            }
        });
        //调用render开始渲染广告
        ttDrawFeedAd.render();

    }

    @Override
    public int getLayoutId() {
        return R.layout.ylh_splash_ad_view;
    }

    @Override
    public void initView() {

        splashContainer = findViewById(R.id.splash_ad_container);

    }

    @Override
    public void parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);

        loadDrawFeedAd(adInfo.getTTDrawFeedAd(), adInfo);

    }
}
