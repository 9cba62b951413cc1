/*
 * Binds one Baidu native ad response to a floating banner layout whenever parseAd runs. bindData
 * reports exposure and hands an image URL, title and description to a FloatBannerAdViewHolder
 * built around this view. It then makes the whole view a click target that goes to the SDK's
 * handleClick and then adClicked, records the SDK impression on this view, and wires the holder's
 * logo view as the close control.
 */
package com.quatatec.adengine.ad.view.bdview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.FloatBannerAdViewHolder;

import java.util.List;

/**
 * 百度----首页浮层banner广告
 *
 */

public class BdFloatBannerAdView extends BdAdView {

    /**
     * Replaced on each bindData call with a non-null response; it stays null until then.
     */
    public FloatBannerAdViewHolder adViewHolder = null;

    public BdFloatBannerAdView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_item_float_banner_adview;
    }

    @Override
    public void parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        bindData(adInfo, adInfo.getNativeResponse());
    }

    @Override
    public void initView() {

    }

    /**
     * Returns false without touching any view when the response is null, and true once everything
     * is bound.
     */
    public boolean bindData(final AdInfo adInfo, final NativeResponse nrAd) {
        if (nrAd == null) {
            return false;
        }

        adExposed(adInfo);

        List<String> multiPicUrls = nrAd.getMultiPicUrls();
        adViewHolder = new FloatBannerAdViewHolder(getContext(),BdFloatBannerAdView.this,adInfo);
        // Uses the main image URL when non-empty, else the first multi-picture entry (taken
        // without checking it), else an empty string; e.g. an empty main URL with list [a, b]
        // gives a.
        String  imageUrl = (!TextUtils.isEmpty(nrAd.getImageUrl())?nrAd.getImageUrl():(multiPicUrls != null && multiPicUrls.size() > 0)?multiPicUrls.get(0):"");
        String  adTitle = nrAd.getTitle();
        String adMsg=(!TextUtils.isEmpty(nrAd.getDesc()) ? nrAd.getDesc() : "");
        adViewHolder.bindData(imageUrl,adTitle,adMsg);

        BdFloatBannerAdView.this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (nrAd != null) {
                    nrAd.handleClick(v);
                }

                if (adInfo != null){
                    adClicked(adInfo);
                }
            }
        });

        // The impression is tied to this whole view, the same view that takes the clicks.
        nrAd.recordImpression(BdFloatBannerAdView.this);
        setOnAdCloseClickListener(adViewHolder.getAdLogoView());

        return true;
    }

}
