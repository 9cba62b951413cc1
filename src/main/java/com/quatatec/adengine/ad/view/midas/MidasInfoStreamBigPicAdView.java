/*
 * Shows a Midas info-stream ad as one large picture with text. initView inflates the layout but
 * does not attach it. parseAd stores the ad and stops if the hosting Activity is gone; otherwise
 * it attaches the layout, builds the view holder over this view and passes the ad model to
 * setData. setData chooses the texts, binds them through the holder, then sets up the shared Midas
 * listener and the close handling.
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
import com.quatatec.adengine.ad.view.adholder.InfoStreamBigPicAdViewHolder;
import com.quatatec.adengine.utils.GlideUtil;

import unnamed.LogUtils;

public class MidasInfoStreamBigPicAdView extends MidasAdView {

    public static final String TAG = "MidasInfoStreamBigPicAd";

    public InfoStreamBigPicAdViewHolder infoStreamBigPicAdViewHolder;
    public View commViewInfostream;

    public MidasInfoStreamBigPicAdView(Context context) {
        super(context);
    }

    /**
     * Assigned before the Activity check, so it can hold an ad whose views were never built.
     */
    public AdInfo adInfo = null;

    @Override
    public void initView() {
        // Inflated with attachToRoot false, so it stays detached until parseAd adds it.
        commViewInfostream = LayoutInflater.from(getContext()).inflate(R.layout.infostream_midas_big_pic, this, false);
    }

    @Override
    public void parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);

        LogUtils.log(TAG, "MidasInfoStreamBigPicAd->parseAd()->Position:" + adInfo.getPosition());

        this.adInfo = adInfo;

        // Activity未存活
        if (getContext() instanceof Activity && !GlideUtil.isActivityAlive((Activity) getContext())) {
            // After this return no layout is attached and no holder exists, so the ad stays blank.
            return;
        }

        AdInfoModel adInfoModel = adInfo.getAdInfoModel();

        addView(commViewInfostream);
        infoStreamBigPicAdViewHolder = new InfoStreamBigPicAdViewHolder(getContext(), MidasInfoStreamBigPicAdView.this, adInfo);
        // setData reads the holder created on the line above, so it must run after it.
        setData(adInfoModel);
    }

    public void setData(AdInfoModel adInfoModel) {
        // The description falls back to the title. If description is empty and title is "Sale",
        // the result is "Sale"; if both are empty, it is an empty string.
        String description = "";
        if (!TextUtils.isEmpty(adInfoModel.description)) {
            description = adInfoModel.description;
        }else if (!TextUtils.isEmpty(adInfoModel.title)) {
            description = adInfoModel.title;
        }

        // Same fallback for the name, except that source is tried first.
        String nickName = "";
        if (!TextUtils.isEmpty(adInfoModel.source)) {
            nickName = adInfoModel.source;
        } else if (!TextUtils.isEmpty(adInfoModel.title)) {
            nickName = adInfoModel.title;
        }

        // Without an image URL nothing is bound, but the listeners below are still set.
        if (!TextUtils.isEmpty(adInfoModel.imageUrl)) {
            infoStreamBigPicAdViewHolder.bindData(adInfoModel.imageUrl, description, nickName);
            infoStreamBigPicAdViewHolder.setCreativeContent(adInfoModel.buttonText);
        }

        setCommMidasAdListener(this, adInfoModel);

        //广告logo点击
        setOnAdCloseClickListener(infoStreamBigPicAdViewHolder.getAdLogoView());
        //广告关闭点击
        setOnAdCloseClickListener(infoStreamBigPicAdViewHolder.getAdCloseView());
    }
}
