/*
 * Shows a Midas info-stream ad in one of two layouts, both inflated in advance. parseAd stores the
 * ad and returns if the hosting Activity is gone. Otherwise AdsUtils.isUseNewsStyle selects which
 * layout to attach, the holder is built over this view, and setData binds image, texts and button
 * label. setData also sets up the Midas listener and the close handling on the logo and close
 * views.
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
import com.quatatec.adengine.ad.view.adholder.InfoStreamZtywAdViewHolder;
import com.quatatec.adengine.utils.AdsUtils;
import com.quatatec.adengine.utils.GlideUtil;

public class MidasInfoStreamZtywAdView extends MidasAdView {

    public InfoStreamZtywAdViewHolder infoStreamZtywAdViewHolder;
    public View commViewInfostream;
    /**
     * Used only when the news style is off; the other inflated layout is then never attached.
     */
    public View commViewUnInfostream;

    public MidasInfoStreamZtywAdView(Context context) {
        super(context);
    }

    /**
     * Assigned before the Activity check, so it can refer to an ad that was not displayed.
     */
    public AdInfo adInfo = null;

    @Override
    public void initView() {
        commViewInfostream = LayoutInflater.from(getContext()).inflate(R.layout.ad_item_comm_ztyw_infostream, this, false);
        // Both layouts are inflated on every initView call, whichever one parseAd later picks.
        commViewUnInfostream = LayoutInflater.from(getContext()).inflate(R.layout.ad_item_comm_ztyw_uninfostream, this, false);
    }

    @Override
    public void parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);

        this.adInfo = adInfo;

        // Activity未存活
        if (getContext() instanceof Activity && !GlideUtil.isActivityAlive((Activity) getContext())) {
            // Leaving here attaches neither layout and keeps the holder null.
            return;
        }

        // The news layout is the default; it is swapped only when the news style is off for this
        // ad.
        View commView = commViewInfostream;
        if (!AdsUtils.isUseNewsStyle(adInfo)) {
            commView = commViewUnInfostream;
        }

        addView(commView);
        // The holder is built after addView, over whichever layout was attached.
        infoStreamZtywAdViewHolder = new InfoStreamZtywAdViewHolder(getContext(), MidasInfoStreamZtywAdView.this, adInfo);
        setData(adInfo.getAdInfoModel());
    }

    public void setData(AdInfoModel adInfoModel) {
        // Description falls back to the title, and to an empty string if both are empty.
        String description = "";
        if (!TextUtils.isEmpty(adInfoModel.description)) {
            description = adInfoModel.description;
        }else if (!TextUtils.isEmpty(adInfoModel.title)) {
            description = adInfoModel.title;
        }

        // Source falls back to the title; for example, an empty source with title "Sale" gives
        // "Sale".
        String nickName = "";
        if (!TextUtils.isEmpty(adInfoModel.source)) {
            nickName = adInfoModel.source;
        } else if (!TextUtils.isEmpty(adInfoModel.title)) {
            nickName = adInfoModel.title;
        }

        // The logo text is the same string as the name.
        String logo=nickName;

        // When imageUrl is empty nothing is bound, but the listener and the close handling below
        // still run.
        if (!TextUtils.isEmpty(adInfoModel.imageUrl)) {
            infoStreamZtywAdViewHolder.bindData(adInfoModel.imageUrl, description, nickName, logo);
            infoStreamZtywAdViewHolder.setCreativeContent(adInfoModel.buttonText);
        }

        setCommMidasAdListener(this, adInfoModel);

        //广告logo点击
        setOnAdCloseClickListener(infoStreamZtywAdViewHolder.getAdLogoView());
        //广告关闭点击
        setOnAdCloseClickListener(infoStreamZtywAdViewHolder.getAdCloseView());
    }
}
