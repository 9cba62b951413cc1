/*
 * Shows a floating push-style notice from an AdInfoModel. The layout comes from getLayoutId, and
 * initView only logs. bindData creates a FloatPushZtywAdViewHolder, gives it the image URL and
 * text, then registers the ad through setCommMidasAdListener.
 */
package com.quatatec.adengine.ad.view.midas;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.maverickce.assemadbase.model.AdInfoModel;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.FloatPushZtywAdViewHolder;
import com.quatatec.adengine.utils.GlideUtil;

import unnamed.LogUtils;

/**
 * 美数 悬浮通知
 */

public class MidasFloatPushZtywAdView extends MidasAdView {
    public static final String TAG = "MidasFloatPushZtywAdVie";
    public FloatPushZtywAdViewHolder mFloatPushZtywAdViewHolder;
    public AdInfo adInfo = null;

    public MidasFloatPushZtywAdView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_item_common_ztyw_float_push;
    }

    @Override
    public void initView() {
        Log.d("MidasFloatPushZtywAdVie", "MidasFloatPushZtywAdVie->initView()");
    }

    @Override
    public void parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        this.adInfo = adInfo;
        // Skips binding when the context is an Activity that GlideUtil reports as not alive;
        // adInfo has still been kept.
        if (getContext() instanceof Activity) {
            if (!GlideUtil.isActivityAlive((Activity) getContext())) {
                return;
            }
        }
        AdInfoModel model = adInfo.getAdInfoModel();
        bindData(model,adInfo);
    }

    private void bindData(AdInfoModel nativeUnifiedADData, AdInfo adBenInfo) {
        LogUtils.d(TAG,"MidasFloatPushZtywAdVie->bindData()");
        // A null model or mContext returns before the holder is created.
        if (nativeUnifiedADData == null) {
            return;
        }
        if (mContext == null) {
            return;
        }
        mFloatPushZtywAdViewHolder = new FloatPushZtywAdViewHolder(getContext(), this, adBenInfo);
        String imageUrl = "";
        String description = "";
        imageUrl = nativeUnifiedADData.imageUrl;

        description = nativeUnifiedADData.description;
        // An empty description falls back to the title, so an ad with only a title still gets
        // text. When both are empty or null, the holder receives the title's value as it is.
        if(TextUtils.isEmpty(description)){
            description = nativeUnifiedADData.title;
        }
        mFloatPushZtywAdViewHolder.bindData(imageUrl,description);

        setCommMidasAdListener(this,nativeUnifiedADData);
    }


}
