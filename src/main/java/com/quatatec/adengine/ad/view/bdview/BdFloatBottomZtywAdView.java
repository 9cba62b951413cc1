/*
 * Shows a Baidu native ad in the home floating bottom style. initView inflates the layout without
 * attaching it. bindData, reached through parseAd, reports exposure, attaches that layout and
 * fills a HomeFloatBottomAdViewHolder with image and text. It also picks a call-to-action label
 * from the download flag, wires the close view and a whole-view click handler, and records the SDK
 * impression.
 */
package com.quatatec.adengine.ad.view.bdview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.HomeFloatBottomAdViewHolder;

import java.util.List;

/**
 * 百度---首页浮层自推业务广告
 *
 */

public class BdFloatBottomZtywAdView extends BdAdView {

    public HomeFloatBottomAdViewHolder infoStreamZtywAdViewHolder;
    public View commViewInfostream;

    public BdFloatBottomZtywAdView(Context context) {
        super(context);
    }

    @Override
    public void parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        bindData(adInfo, adInfo.getNativeResponse());
    }

    @Override
    public void initView() {
          // attachToRoot is false, so the layout joins this view only in bindData, which relies on
          // this inflation having run first.
          commViewInfostream = LayoutInflater.from(getContext()).inflate(R.layout.ad_item_bottom_float_ztyw, this, false);
    }

    public boolean bindData(final AdInfo adInfo, final NativeResponse nrAd) {
        if (nrAd == null) {
            return false;
        }

        // Exposure is reported as soon as the response is non-null, so it counts even if a later
        // step throws.
        adExposed(adInfo);

        List<String> multiPicUrls = nrAd.getMultiPicUrls();
        // Android throws IllegalStateException when a child that already has a parent is added
        // again, so bindData may run only once per instance.
        addView(commViewInfostream);
        infoStreamZtywAdViewHolder = new HomeFloatBottomAdViewHolder(getContext(),BdFloatBottomZtywAdView.this,adInfo);
        // Main image URL if non-empty, else the first multi-picture entry, else empty; e.g. empty
        // main URL and [a, b] give a.
        String  imageUrl = (!TextUtils.isEmpty(nrAd.getImageUrl())?nrAd.getImageUrl():(multiPicUrls != null && multiPicUrls.size() > 0)?multiPicUrls.get(0):"");
        // An empty or null title falls back to the fixed string 百度 (Baidu).
        String  title = (!TextUtils.isEmpty(nrAd.getTitle())? nrAd.getTitle() : "百度");
        String  desc=nrAd.getDesc();
        String  des = "";
        // The description is passed before the title, and the fourth argument is always an empty
        // string.
        infoStreamZtywAdViewHolder.bindData(imageUrl,desc,title,des);

        String adCtaTextDefault = "查看详情";
        // Ads that need an app download show 点击下载 (click to download) instead of 查看详情 (view
        // details).
        if (nrAd.isNeedDownloadApp()) {
            adCtaTextDefault = "点击下载";
        }

        infoStreamZtywAdViewHolder.setCreativeContent(adCtaTextDefault);

        View adCloseView=infoStreamZtywAdViewHolder.getAdCloseView();
        if(adCloseView!=null) {
            adCloseView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes with the mAdInfo field, read at tap time, rather than the adInfo
                    // parameter.
                    adClose(mAdInfo);
                }
            });
        }

        BdFloatBottomZtywAdView.this.setOnClickListener(new OnClickListener() {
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

        nrAd.recordImpression(BdFloatBottomZtywAdView.this);

        return true;
    }

}
