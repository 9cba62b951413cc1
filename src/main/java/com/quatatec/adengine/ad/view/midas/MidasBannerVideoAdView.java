/*
 * Shows a video banner from an AdInfoModel. initView inflates the banner layout without attaching
 * it, and parseAd attaches it and passes the model's video view to a BannerVideoAdViewHolder.
 * parseAd then registers the ad through setCommMidasAdListener. The holder's ad icon, when
 * present, reports adClose to the listener.
 */
package com.quatatec.adengine.ad.view.midas;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.maverickce.assemadbase.model.AdInfoModel;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.BannerVideoAdViewHolder;
import com.quatatec.adengine.utils.GlideUtil;

/**
 * 美数 视频横幅广告
 */

public class MidasBannerVideoAdView extends MidasAdView {
    public BannerVideoAdViewHolder mViewHolder;
    public AdInfo adInfo = null;
    public View commViewInfostream;
    public boolean isYlh = false;

    public MidasBannerVideoAdView(Context context) {
        super(context);
    }

    @Override
    public void initView() {
        commViewInfostream = LayoutInflater.from(getContext()).inflate(R.layout.ad_item_banner_video, this, false);
    }

    @Override
    public void parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        this.adInfo = adInfo;
        // Stops before attaching anything when the context is an Activity that GlideUtil reports
        // as not alive; adInfo has still been stored.
        if (getContext() instanceof Activity) {
            if (!GlideUtil.isActivityAlive((Activity) getContext())) {
                return;
            }
        }
        addView(commViewInfostream);
        mViewHolder = new BannerVideoAdViewHolder(getContext(), this, adInfo);
        setData(adInfo.getAdInfoModel());

        if(mViewHolder.getImageAdIcon() != null) {
            mViewHolder.getImageAdIcon().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mAdListener != null) {
                        // Passes the base class's mAdInfo, not the parsed adInfo argument, and
                        // does nothing when no listener is set.
                        mAdListener.adClose(mAdInfo);
                    }
                }
            });
        }
    }

    public void setData(AdInfoModel data) {
        mViewHolder.bindData(data.videoView);
        setCommMidasAdListener(this,data);
    }
}
