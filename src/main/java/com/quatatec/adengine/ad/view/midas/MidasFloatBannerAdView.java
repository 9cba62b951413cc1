/*
 * Shows a floating banner from an AdInfoModel. parseAd calls setData(AdInfo), which attaches the
 * inflated layout, creates a FloatBannerAdViewHolder and hands the model to setData(AdInfoModel).
 * That overload chooses the texts and binds them with the image. It then registers the ad and
 * passes the holder's logo view to setOnAdCloseClickListener.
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
import com.quatatec.adengine.ad.view.adholder.FloatBannerAdViewHolder;
import com.quatatec.adengine.utils.GlideUtil;

/**
 * 美数浮标
 */

public class MidasFloatBannerAdView extends MidasAdView {

    public FloatBannerAdViewHolder adViewHolder = null;
    public View commViewInfostream;
    
    public MidasFloatBannerAdView(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        commViewInfostream = LayoutInflater.from(getContext()).inflate(R.layout.ad_item_float_banner_adview, this, false);
    }

    @Override
    public void parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        setData(adInfo);
    }


    /**
     * Returns false without attaching when the context is an Activity that GlideUtil reports as
     * not alive; otherwise returns true.
     */
    public boolean setData(AdInfo adInfo) {
        if (getContext() instanceof Activity) {
            if (!GlideUtil.isActivityAlive((Activity) getContext())) {
                return false;
            }
        }
        AdInfoModel data = adInfo.getAdInfoModel();
        addView(commViewInfostream);
        adViewHolder = new FloatBannerAdViewHolder(getContext(), this, adInfo);
        setData(data);
        return true;
    }

    public void setData(AdInfoModel bean) {
        // The subtitle prefers the description, then the title; the title prefers the source, then
        // the title. With an empty description, title "A" and source "B", subTitle is "A" and
        // title is "B".
        String subTitle = "";
        if (!TextUtils.isEmpty(bean.description)) {
            subTitle = bean.description;
        } else if (!TextUtils.isEmpty(bean.title)) {
            subTitle = bean.title;
        }
        String title = "";
        if (!TextUtils.isEmpty(bean.source)) {
            title = bean.source;
        } else if (!TextUtils.isEmpty(bean.title)) {
            title = bean.title;
        }

        // Without an image URL the holder gets no data, but the ad is still registered and the
        // close listener set.
        if (!TextUtils.isEmpty(bean.imageUrl)) {
            adViewHolder.bindData(bean.imageUrl,subTitle,title);
        }
        setCommMidasAdListener(this,bean);
        setOnAdCloseClickListener(adViewHolder.getAdLogoView());
    }


}
