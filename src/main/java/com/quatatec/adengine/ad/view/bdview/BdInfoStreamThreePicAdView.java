/*
 * Shows a Baidu native ad as a three-picture item in an information stream. initView inflates the
 * item layout unattached. bindData, reached through parseAd, reports exposure, attaches that
 * layout and fills an InfoStreamThreePicAdViewHolder with a picture list, text and title. It then
 * sets the call-to-action label, makes the whole view clickable, wires the logo and close views as
 * close controls, and records the SDK impression on this view.
 */
package com.quatatec.adengine.ad.view.bdview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.InfoStreamThreePicAdViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 百度-----资讯三图广告
 *
 */

public class BdInfoStreamThreePicAdView extends BdAdView {

    public InfoStreamThreePicAdViewHolder infoStreamThreePicAdViewHolder;
    public View commViewInfostream;

    public BdInfoStreamThreePicAdView(Context context) {
        super(context);
    }

    @Override
    public void parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        bindData(adInfo, adInfo.getNativeResponse());
    }

    @Override
    public void initView() {
        // attachToRoot is false; the item is attached only in bindData, which needs this inflation
        // done first.
        commViewInfostream = LayoutInflater.from(getContext()).inflate(R.layout.ad_item_comm_three_pic_infostream, this, false);
    }

    public boolean bindData(final AdInfo adInfo, final NativeResponse nrAd) {
        if (nrAd == null) {
            return false;
        }

        // Exposure is reported once the response is non-null, before any view is bound.
        adExposed(adInfo);

        // Android throws IllegalStateException when a child with a parent is added again, so
        // bindData may run only once per instance.
        addView(commViewInfostream);
        infoStreamThreePicAdViewHolder = new InfoStreamThreePicAdViewHolder(getContext(),BdInfoStreamThreePicAdView.this,adInfo);
        String  desc = ("");
        // Text is the description, else the title, else empty; e.g. an empty description with
        // title T gives T.
        if(!TextUtils.isEmpty(nrAd.getDesc()) || !TextUtils.isEmpty(nrAd.getTitle())){
            if(TextUtils.isEmpty(nrAd.getDesc())) {
                desc = nrAd.getTitle();
            } else {
                desc = nrAd.getDesc();
            }
        }
        // An empty or null title becomes 百度 (Baidu).
        String  adTitleTv = (!TextUtils.isEmpty(nrAd.getTitle())? nrAd.getTitle() : "百度");
        List<String> multiPicUrls = nrAd.getMultiPicUrls();
        // With no multi-picture list, the holder gets a one-entry list holding the main image URL,
        // which may itself be empty or null; otherwise every entry is passed as is.
        if(multiPicUrls == null || multiPicUrls.isEmpty()) {
            multiPicUrls = new ArrayList<>();
            multiPicUrls.add(nrAd.getImageUrl());
        }
        infoStreamThreePicAdViewHolder.bindData(multiPicUrls,desc,adTitleTv);

        String adCtaTextDefault = "查看详情";
        // Ads that need an app download show 点击下载 (click to download) instead of 查看详情 (view
        // details).
        if (nrAd.isNeedDownloadApp()) {
            adCtaTextDefault = "点击下载";
        }

        infoStreamThreePicAdViewHolder.setCreativeContent(adCtaTextDefault);

        // A tap anywhere on this view goes to the SDK's handleClick and then to adClicked when
        // adInfo is non-null.
        BdInfoStreamThreePicAdView.this.setOnClickListener(new OnClickListener() {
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

        // Both the logo view and the close view act as close controls through the inherited
        // handler.
        setOnAdCloseClickListener(infoStreamThreePicAdViewHolder.getAdLogoView());
        setOnAdCloseClickListener(infoStreamThreePicAdViewHolder.getAdCloseView());

        nrAd.recordImpression(BdInfoStreamThreePicAdView.this);

        return true;
    }


}
