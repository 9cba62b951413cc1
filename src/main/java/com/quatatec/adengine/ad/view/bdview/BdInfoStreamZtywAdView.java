/*
 * Renders one Baidu native feed ad in one of two pre-inflated layouts, then wires its click and
 * close handling and records its impression. initView inflates both candidate layouts. parseAd
 * takes the NativeResponse from the AdInfo and passes it to bindData. bindData picks a layout
 * using AdsUtils.isUseNewsStyle and fills an InfoStreamZtywAdViewHolder with the image,
 * description, title, source name and button label. It then sets the click listener, passes the
 * logo and close views to setOnAdCloseClickListener, and records the impression on this view.
 */
package com.quatatec.adengine.ad.view.bdview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.InfoStreamZtywAdViewHolder;
import com.quatatec.adengine.utils.AdsUtils;

import java.util.List;

public class BdInfoStreamZtywAdView extends BdAdView {

    public View commViewInfostream;
    public View commViewUnInfostream;

    public InfoStreamZtywAdViewHolder infoStreamZtywAdViewHolder;

    public BdInfoStreamZtywAdView(Context context) {
        super(context);
    }

    @Override
    public void initView() {

        // Both layouts are inflated with attachToRoot false, so neither is a child yet; bindData
        // adds only the one it picks and leaves the other detached.
        commViewInfostream = LayoutInflater.from(getContext()).inflate(R.layout.ad_item_comm_ztyw_infostream, this, false);
        commViewUnInfostream = LayoutInflater.from(getContext()).inflate(R.layout.ad_item_comm_ztyw_uninfostream, this, false);
    }

    @Override
    public void parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        NativeResponse nativeResponse = adInfo.getNativeResponse();

        bindData(adInfo,nativeResponse);
    }


    /**
     * 绑定数据
     *
     * @param nrAd 广告数据
     */
    public boolean bindData(final AdInfo adInfo,final NativeResponse nrAd) {
        if (nrAd == null)
            return false;
        // Exposure is reported before any layout is added or any text is checked, so it is
        // reported even when adError is raised further down.
        adExposed(adInfo);

        List<String> multiPicUrls = nrAd.getMultiPicUrls();
        //添加新闻样式
        if (AdsUtils.isUseNewsStyle(adInfo)) {
            addView(commViewInfostream);
        } else {
            addView(commViewUnInfostream);
        }
        // The holder is built after the chosen layout is added and receives this view as its root.
        infoStreamZtywAdViewHolder = new InfoStreamZtywAdViewHolder(getContext(), this, adInfo);

        // Image fallback: the main image URL, else the first multi-picture URL, else an empty
        // string. For example, an empty image URL with multi-picture URLs [a, b] gives a.
        String imageUrl = "";
        if (!TextUtils.isEmpty(nrAd.getImageUrl())) {
            imageUrl = nrAd.getImageUrl();
        } else if (multiPicUrls != null && multiPicUrls.size() > 0) {
            imageUrl = multiPicUrls.get(0);
        }

        String description = "";
        // When both description and title are empty, an error is reported but binding still
        // continues, with an empty description.
        if (TextUtils.isEmpty(nrAd.getDesc()) && TextUtils.isEmpty(nrAd.getTitle())) {
            adError(mAdInfo, 0, "");
        } else {
            if (TextUtils.isEmpty(nrAd.getDesc())) {
                description = nrAd.getTitle();
            } else {
                description = nrAd.getDesc();
            }
        }

        // When the title is empty, the fixed fallback string is used; sourceName prefers the brand
        // name and otherwise copies the resolved title. So an empty title and an empty brand leave
        // both set to the fallback.
        String title = "百度";
        if (!TextUtils.isEmpty(nrAd.getTitle())) {
            title = nrAd.getTitle();
        }
        String sourceName = title;
        if (!TextUtils.isEmpty(nrAd.getBrandName())) {
            sourceName = nrAd.getBrandName();
        }

        infoStreamZtywAdViewHolder.bindData(imageUrl, description, title, sourceName);

        String buttonText = "查看详情";
        // Ads that install an app get the download label; all other ads get the view-details
        // label.
        if (nrAd.isNeedDownloadApp()) {
            buttonText = "点击下载";
        }
        infoStreamZtywAdViewHolder.setCreativeContent(buttonText);

        // A tap anywhere on this view first lets the SDK handle the click, then reports it through
        // adClicked.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (nrAd != null) {
                    nrAd.handleClick(v);
                }
                if (adInfo != null) {
                    adClicked(adInfo);
                }
            }
        });

        setOnAdCloseClickListener(infoStreamZtywAdViewHolder.getAdLogoView());
        setOnAdCloseClickListener(infoStreamZtywAdViewHolder.getAdCloseView());
        // The impression is recorded last, once content and listeners are in place; true means
        // binding ran.
        nrAd.recordImpression(this);

        return true;
    }


}
