/*
 * Shows a bottom floating ad from an AdInfoModel. parseAd stores the AdInfo, attaches the layout
 * inflated in initView and creates a HomeFloatBottomAdViewHolder. It fills and registers the view
 * through setData, then passes the holder's logo view to setOnAdCloseClickListener.
 */
package com.quatatec.adengine.ad.view.midas;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.maverickce.assemadbase.model.AdInfoModel;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.HomeFloatBottomAdViewHolder;
import com.quatatec.adengine.utils.GlideUtil;

/**
 * 美数底浮标
 */

public class MidasFloatBottomZtywAdView extends MidasAdView {
    public HomeFloatBottomAdViewHolder infoStreamZtywAdViewHolder;
    public AdInfo adInfo = null;
    public View commViewInfostream;

    public MidasFloatBottomZtywAdView(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        commViewInfostream = LayoutInflater.from(getContext()).inflate(R.layout.ad_item_bottom_float_ztyw, this, false);
    }

    @Override
    public void parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        this.adInfo = adInfo;
        // When the context is an Activity that GlideUtil reports as not alive, parseAd returns
        // before attaching, so no holder is created and no close listener set.
        if (getContext() instanceof Activity) {
            if (!GlideUtil.isActivityAlive((Activity) getContext())) {
                return;
            }
        }
        addView(commViewInfostream);
        infoStreamZtywAdViewHolder = new HomeFloatBottomAdViewHolder(getContext(), this, adInfo);
        setData(adInfo.getAdInfoModel());

        setOnAdCloseClickListener(infoStreamZtywAdViewHolder.getAdLogoView());
    }

    public void setData(AdInfoModel data) {
        // The subtitle comes from the description or else the title, and the title from the source
        // or else the title; each stays empty when its sources are empty.
        String subTitle = "";
        if (!TextUtils.isEmpty(data.description)) {
            subTitle = data.description;
        } else if (!TextUtils.isEmpty(data.title)) {
            subTitle = data.title;
        }
        String title = "";
        if (!TextUtils.isEmpty(data.source)) {
            title = data.source;
        } else if (!TextUtils.isEmpty(data.title)) {
            title = data.title;
        }

        // The button text is applied only together with an image, while registration runs in every
        // case.
        if (!TextUtils.isEmpty(data.imageUrl)) {
            infoStreamZtywAdViewHolder.bindData(data.imageUrl, subTitle, title, "");
            infoStreamZtywAdViewHolder.setCreativeContent(data.buttonText);
        }
        setCommMidasAdListener(this,data);
    }


}
