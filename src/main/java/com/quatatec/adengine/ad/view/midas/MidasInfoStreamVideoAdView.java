/*
 * Shows a Midas info-stream ad whose body is the video view supplied by the ad model. parseAd
 * stores the ad and returns if the hosting Activity is gone; otherwise it attaches the layout,
 * builds the video holder and calls setData. setData binds the texts and video, marks this view as
 * a video ad, wires the Midas listener, and attaches the close handling to the logo view only.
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
import com.quatatec.adengine.ad.view.adholder.InfoStreamVideoAdViewHolder;
import com.quatatec.adengine.utils.GlideUtil;

public class MidasInfoStreamVideoAdView extends MidasAdView {

    public InfoStreamVideoAdViewHolder infoStreamVideoAdViewHolder;
    public View commViewInfostream;

    public MidasInfoStreamVideoAdView(Context context) {
        super(context);
    }

    /**
     * Stays set even when parseAd exits before any view is built.
     */
    public AdInfo adInfo = null;

    @Override
    public void initView() {
        commViewInfostream = LayoutInflater.from(getContext()).inflate(R.layout.ad_item_comm_video_infostream, this, false);
    }

    @Override
    public void parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);

        this.adInfo = adInfo;

        // Activity未存活
        if (getContext() instanceof Activity && !GlideUtil.isActivityAlive((Activity) getContext())) {
            // Without this return the layout would be added and the holder built for a finished
            // Activity.
            return;
        }

        AdInfoModel adInfoModel = adInfo.getAdInfoModel();

        addView(commViewInfostream);
        infoStreamVideoAdViewHolder = new InfoStreamVideoAdViewHolder(getContext(), MidasInfoStreamVideoAdView.this, adInfo);
        // setData needs the holder built just above.
        setData(adInfoModel);
    }

    public void setData(AdInfoModel adInfoModel) {
        // Description, or the title if the description is empty, or an empty string.
        String description = "";
        if (!TextUtils.isEmpty(adInfoModel.description)) {
            description = adInfoModel.description;
        }else if (!TextUtils.isEmpty(adInfoModel.title)) {
            description = adInfoModel.title;
        }

        // Source, or the title if the source is empty, or an empty string.
        String nickName = "";
        if (!TextUtils.isEmpty(adInfoModel.source)) {
            nickName = adInfoModel.source;
        } else if (!TextUtils.isEmpty(adInfoModel.title)) {
            nickName = adInfoModel.title;
        }

        // Unlike the picture variants, binding does not depend on an image URL. The video view is
        // passed in whatever its value.
        infoStreamVideoAdViewHolder.bindData(description, nickName, adInfoModel.videoView);
        infoStreamVideoAdViewHolder.setCreativeContent(adInfoModel.buttonText);

        // Called after binding and before the listener is set up.
        setIsVideoView();

        setCommMidasAdListener(this, adInfoModel);

        //广告logo点击
        setOnAdCloseClickListener(infoStreamVideoAdViewHolder.getAdLogoView());
    }
}
