/*
 * Shows an interstitial-style native ad with an image, an icon, a description, a title, a close
 * control and an action button. parseAd reads the native data and passes it to bindData. bindData
 * logs the call, returns if the data is null, and creates a new holder. It fills the holder with
 * the image URL, icon URL, description and title, wires the close view, and registers the
 * container for clicks with the action button as the clickable creative.
 */
package com.quatatec.adengine.ad.view.ylhview;

import android.content.Context;

import androidx.annotation.NonNull;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.InteractionStxwAdViewHolder;
import com.quatatec.adengine.helps.YouLiangHuiHelp;

import unnamed.LogUtils;

/**
 * @Desc: 插屏信息图广告
 */
public class YlhInteractionStxwAdView extends YlhAdView {

    public InteractionStxwAdViewHolder mInteractionStxwAdViewHolder;
    public NativeAdContainer flNativeAdContainer;


    public YlhInteractionStxwAdView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_item_comm_interaction_stxw;
    }

    @Override
    public void initView() {
        flNativeAdContainer = findViewById(R.id.fl_native_ad_container);
    }

    @Override
    public void parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        // The data may be null here. bindData then returns after logging without building a
        // holder.
        NativeUnifiedADData data = adInfo.getNativeUnifiedADData();
        bindData(data,adInfo);
    }

    public void bindData(@NonNull NativeUnifiedADData data, AdInfo adInfo){
        // The log runs before the null check, so every call is logged.
        LogUtils.log("GeekSdk","GeekSdk->setData(): ");

        if (data == null){
            return;
        }

        mInteractionStxwAdViewHolder = new InteractionStxwAdViewHolder(mContext,this,mAdInfo);

        String imgUrl = YouLiangHuiHelp.getImageUrl(data);
        // The icon URL is bound separately from the main image URL.
        String iconUrl = data.getIconUrl();

        mInteractionStxwAdViewHolder.bindData(imgUrl,iconUrl,data.getDesc(),data.getTitle());
        // The close view goes to the close handler, and the action button is passed as the
        // clickable view when the ad is registered.
        setOnAdCloseClickListener(mInteractionStxwAdViewHolder.getIvCloseInteraction());
        setCommYlhAdListener(flNativeAdContainer,mInteractionStxwAdViewHolder.getBtnLook(),null,adInfo,data);

    }
}
