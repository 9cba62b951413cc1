/*
 * Shows a Midas info-stream ad with an image, texts and a button label. parseAd stores the ad and
 * returns if the hosting Activity is gone. Otherwise it attaches the layout, builds the holder and
 * calls setData, then attaches the close handling to the holder's logo view. setData resolves the
 * texts, binds them only when an image URL exists, and wires the Midas listener.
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
import com.quatatec.adengine.ad.view.adholder.InfoStreamZwytAdViewHolder;
import com.quatatec.adengine.utils.GlideUtil;

public class MidasInfoStreamZwytAdView extends MidasAdView {

    /**
     * Holds the holder for this layout despite its field name.
     */
    public InfoStreamZwytAdViewHolder infoStreamZtywAdViewHolder;
    public View commViewInfostream;

    public MidasInfoStreamZwytAdView(Context context) {
        super(context);
    }

    /**
     * Kept even when parseAd stops before building views.
     */
    public AdInfo adInfo = null;

    @Override
    public void initView() {
        commViewInfostream = LayoutInflater.from(getContext()).inflate(R.layout.ad_item_comm_zwyt_infostream, this, false);
    }

    @Override
    public void parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);

        this.adInfo = adInfo;

        // Activity未存活
        if (getContext() instanceof Activity && !GlideUtil.isActivityAlive((Activity) getContext())) {
            // After this return no holder exists and no close handling is set.
            return;
        }

        AdInfoModel adInfoModel = adInfo.getAdInfoModel();

        addView(commViewInfostream);
        // Built before setData, because setData binds through it.
        infoStreamZtywAdViewHolder = new InfoStreamZwytAdViewHolder(getContext(), MidasInfoStreamZwytAdView.this, adInfo);
        setData(adInfoModel);
        // The close handling is set here after setData, on the logo view only.
        setOnAdCloseClickListener(infoStreamZtywAdViewHolder.getAdLogoView());
    }

    public void setData(AdInfoModel adInfoModel) {
        // Title replaces an empty description; both empty gives an empty string.
        String description = "";
        if (!TextUtils.isEmpty(adInfoModel.description)) {
            description = adInfoModel.description;
        }else if (!TextUtils.isEmpty(adInfoModel.title)) {
            description = adInfoModel.title;
        }

        // Source, else title, else an empty string.
        String nickName = "";
        if (!TextUtils.isEmpty(adInfoModel.source)) {
            nickName = adInfoModel.source;
        } else if (!TextUtils.isEmpty(adInfoModel.title)) {
            nickName = adInfoModel.title;
        }

        // The logo text repeats the name.
        String logo=nickName;

        // Only an ad with an image URL gets its image, texts and button label bound.
        if (!TextUtils.isEmpty(adInfoModel.imageUrl)) {
            infoStreamZtywAdViewHolder.bindData(adInfoModel.imageUrl, description, nickName, logo);
            infoStreamZtywAdViewHolder.setCreativeContent(adInfoModel.buttonText);
        }

        setCommMidasAdListener(this, adInfoModel);
    }
}
