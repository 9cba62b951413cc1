/*
 * Builds a rotating text-link strip from a list of feed ads. parseAd reads the list from the
 * AdInfo, wires the close button and sets the flip interval. It then creates one
 * CsjTextChainChildAdView per usable ad inside the ViewFlipper, and hides itself when no child was
 * added. startFlipping and stopFlipping only act when there is more than one ad.
 */
package com.quatatec.adengine.ad.view.chjview;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ViewFlipper;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.bean.AdsenseExtra;
import com.quatatec.adengine.utils.CollectionUtils;

import java.util.List;

/**
 * ================================================
 * 描    述：穿山甲文字链View
 * ================================================
 */
public class CsjTextChainAdView extends CHJAdView {

    public static final String TAG = "CsjTextChainAdView";

    public ViewFlipper textChainFlipper;

    public List<TTFeedAd> ttFeedAds;
    public AdInfo adInfo;
    public boolean adIconResult = false;

    public CsjTextChainAdView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_item_text_chain_layout;
    }

    @Override
    public void initView() {
        textChainFlipper = findViewById(R.id.text_chain_flipper);
    }

    @Override
    public void parseAd(AdInfo csjAdInfo) {
        super.parseAd(csjAdInfo);
        adInfo = csjAdInfo;
        // adInfo is already stored at this point, but without a flipper or an ad list, no close
        // listener or children are set up.
        if (textChainFlipper == null) {
            return;
        }

        if (csjAdInfo == null) {
            return;
        }

        ttFeedAds = csjAdInfo.getTtFeedAdList();

        if (CollectionUtils.isEmpty(ttFeedAds)) {
            return;
        }


        // The close button reports the same AdInfo through adClose.
        findViewById(R.id.ad_close_iv).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (csjAdInfo != null) {
                    adClose(csjAdInfo);
                }
            }
        });

        // Clearing first keeps repeated parseAd calls from stacking old rows in the flipper.
        textChainFlipper.removeAllViews();


        //文字链轮播时间
        AdsenseExtra adsenseExtra = csjAdInfo.getAdsenseExtra();
        // The interval defaults to 3 seconds, and a positive configured value replaces it: for
        // example, 5 gives 5000 ms, while 0 or a negative value keeps 3000 ms.
        int delayShowSecond = 3;

        if (adsenseExtra != null) {
            int delayShowSecondTemp = csjAdInfo.getAdsenseExtra().getShowTextChainSecond();

            if (delayShowSecondTemp > 0) {
                delayShowSecond = delayShowSecondTemp;
            }
        }
        textChainFlipper.setFlipInterval(delayShowSecond * 1000);

        // Null ads, and ads with neither a title nor a description, are skipped. Each child gets
        // this view's listener and the shared AdInfo, so its clicks and shows are reported under
        // it.
        for (TTFeedAd ad : ttFeedAds) {
            if (ad == null) {
                continue;
            }
            if (TextUtils.isEmpty(ad.getTitle()) && TextUtils.isEmpty(ad.getDescription())) {
                continue;
            }
            CsjTextChainChildAdView adView = new CsjTextChainChildAdView(mContext);
            adView.setAdListener(getAdListener());
            adView.parseAd(csjAdInfo);
            adView.setData(ad);
            textChainFlipper.addView(adView);

        }
        Log.d(TAG, "CsjTextChainAdView->parseAd()->size:" + ttFeedAds.size());

        // If every ad was skipped, the whole strip is hidden instead of showing an empty flipper.
        if (textChainFlipper.getChildCount() <= 0) {
            setVisibility(GONE);
        } else {
            startFlipping();
        }
    }

    public void startFlipping() {
        // Both the ad list and the child count must exceed one: for example, three ads with two
        // skipped leave one child, so no rotation starts. The isFlipping check avoids restarting a
        // running flipper.
        if (!CollectionUtils.isEmpty(ttFeedAds)
                && ttFeedAds.size() > 1
                && textChainFlipper != null
                && !textChainFlipper.isFlipping()
                && textChainFlipper.getChildCount() > 1) {
            textChainFlipper.startFlipping();
        }
    }

    public void stopFlipping() {
        if (!CollectionUtils.isEmpty(ttFeedAds)
                && ttFeedAds.size() > 1
                && textChainFlipper != null
                && textChainFlipper.isFlipping()) {
            textChainFlipper.stopFlipping();
        }
    }

}
