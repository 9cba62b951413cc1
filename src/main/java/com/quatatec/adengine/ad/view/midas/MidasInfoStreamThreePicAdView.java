/*
 * Shows a Midas info-stream ad with several pictures. parseAd stores the ad and returns early if
 * the hosting Activity is no longer alive. Otherwise it attaches the pre-inflated layout, creates
 * the three-picture holder and calls setData. setData resolves the texts and an image list, binds
 * them with the button label, and then wires the Midas listener and the close handling onto the
 * holder's logo and close views.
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
import com.quatatec.adengine.ad.view.adholder.InfoStreamThreePicAdViewHolder;
import com.quatatec.adengine.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class MidasInfoStreamThreePicAdView extends MidasAdView {

    public InfoStreamThreePicAdViewHolder infoStreamThreePicAdViewHolder;
    public View commViewInfostream;

    public MidasInfoStreamThreePicAdView(Context context) {
        super(context);
    }

    /**
     * Set even when parseAd leaves before building any views.
     */
    public AdInfo adInfo = null;

    @Override
    public void initView() {
        commViewInfostream = LayoutInflater.from(getContext()).inflate(R.layout.ad_item_comm_three_pic_infostream, this, false);
    }

    @Override
    public void parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);

        this.adInfo = adInfo;

        // Activity未存活
        if (getContext() instanceof Activity && !GlideUtil.isActivityAlive((Activity) getContext())) {
            // Nothing is attached and the holder stays null, so setData must not be reached from
            // here.
            return;
        }

        AdInfoModel adInfoModel = adInfo.getAdInfoModel();

        addView(commViewInfostream);
        infoStreamThreePicAdViewHolder = new InfoStreamThreePicAdViewHolder(getContext(), MidasInfoStreamThreePicAdView.this, adInfo);
        // Runs after the holder exists, because setData binds through it.
        setData(adInfoModel);
    }

    public void setData(AdInfoModel adInfoModel) {
        // Title is the fallback when the description is empty; the result is an empty string if
        // both are empty.
        String description = "";
        if (!TextUtils.isEmpty(adInfoModel.description)) {
            description = adInfoModel.description;
        }else if (!TextUtils.isEmpty(adInfoModel.title)) {
            description = adInfoModel.title;
        }

        // Source comes first and title is the fallback, so the name may equal the description.
        String nickName = "";
        if (!TextUtils.isEmpty(adInfoModel.source)) {
            nickName = adInfoModel.source;
        } else if (!TextUtils.isEmpty(adInfoModel.title)) {
            nickName = adInfoModel.title;
        }

        // The ad's own image list is used when it has entries. When it is null or empty, a
        // one-item list of imageUrl is used instead; imageUrlList null with imageUrl "a.jpg" gives
        // ["a.jpg"].
        List<String> imageUrlList;
        imageUrlList = adInfoModel.imageUrlList;
        if (imageUrlList == null || imageUrlList.isEmpty()) {
            imageUrlList = new ArrayList<>();
            imageUrlList.add(adInfoModel.imageUrl);
        }

        // Binding depends on the single imageUrl, not on the list. An ad that has a list but an
        // empty imageUrl shows no pictures or texts.
        if (!TextUtils.isEmpty(adInfoModel.imageUrl)) {
            infoStreamThreePicAdViewHolder.bindData(imageUrlList, description, nickName);
            infoStreamThreePicAdViewHolder.setCreativeContent(adInfoModel.buttonText);
        }

        setCommMidasAdListener(this, adInfoModel);

        //广告logo点击
        setOnAdCloseClickListener(infoStreamThreePicAdViewHolder.getAdLogoView());
        //广告关闭点击
        setOnAdCloseClickListener(infoStreamThreePicAdViewHolder.getAdCloseView());
    }
}
