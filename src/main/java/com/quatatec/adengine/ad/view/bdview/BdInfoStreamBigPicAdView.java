/*
 * Shows a Baidu native ad as a big-picture item in an information stream. initView inflates the
 * item layout unattached. bindData, reached through parseAd, reports exposure, attaches that
 * layout and fills an InfoStreamBigPicAdViewHolder with image, text and title. It then sets the
 * call-to-action label, makes the whole view clickable, wires both the logo and the close views as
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
import com.quatatec.adengine.ad.view.adholder.InfoStreamBigPicAdViewHolder;

import java.util.List;

/**
 * 百度----资讯大图广告
 *
 */

public class BdInfoStreamBigPicAdView extends BdAdView {
    public InfoStreamBigPicAdViewHolder infoStreamBigPicAdViewHolder;
    public View commViewInfostream;

    public BdInfoStreamBigPicAdView(Context context) {
        super(context);
    }

    @Override
    public void parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        bindData(adInfo, adInfo.getNativeResponse());
    }


    @Override
    public void initView() {
        // attachToRoot is false, so the item joins this view only in bindData, which needs this
        // inflation done first.
        commViewInfostream = LayoutInflater.from(getContext()).inflate(R.layout.ad_item_comm_big_pic_infostream, this, false);
    }

    public boolean bindData(final AdInfo adInfo, final NativeResponse nrAd) {
        if (nrAd == null) {
            return false;
        }

        adExposed(adInfo);

        List<String> multiPicUrls = nrAd.getMultiPicUrls();
        // Adding the same child twice makes Android throw IllegalStateException, so bind once per
        // instance.
        addView(commViewInfostream);
        infoStreamBigPicAdViewHolder = new InfoStreamBigPicAdViewHolder(getContext(),BdInfoStreamBigPicAdView.this,adInfo);
        // Main image URL if non-empty, else the first multi-picture entry, else empty; e.g. empty
        // main URL and [a, b] give a.
        String  imageUrl = (!TextUtils.isEmpty(nrAd.getImageUrl())?nrAd.getImageUrl():(multiPicUrls != null && multiPicUrls.size() > 0)?multiPicUrls.get(0):"");
        // Description first, then title, then empty: description D gives D, an empty description
        // with title T gives T, and both empty give an empty string.
        String  desc = ((!TextUtils.isEmpty(nrAd.getDesc()) || !TextUtils.isEmpty(nrAd.getTitle())) ? (TextUtils.isEmpty(nrAd.getDesc()) ? nrAd.getTitle() : nrAd.getDesc()) : "");
        // The title slot falls back to 百度 (Baidu) when the response has no title.
        String  adTitleTv = (!TextUtils.isEmpty(nrAd.getTitle())? nrAd.getTitle() : "百度");
        infoStreamBigPicAdViewHolder.bindData(imageUrl,desc,adTitleTv);

        String adCtaTextDefault = "查看详情";
        // Ads that need an app download show 点击下载 (click to download) instead of 查看详情 (view
        // details).
        if (nrAd.isNeedDownloadApp()) {
            adCtaTextDefault = "点击下载";
        }

        infoStreamBigPicAdViewHolder.setCreativeContent(adCtaTextDefault);

        BdInfoStreamBigPicAdView.this.setOnClickListener(new OnClickListener() {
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
        setOnAdCloseClickListener(infoStreamBigPicAdViewHolder.getAdLogoView());
        setOnAdCloseClickListener(infoStreamBigPicAdViewHolder.getAdCloseView());

        nrAd.recordImpression(BdInfoStreamBigPicAdView.this);

        return true;
    }

}
