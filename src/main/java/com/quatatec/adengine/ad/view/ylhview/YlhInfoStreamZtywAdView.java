/*
 * Shows a single-image native ad in one of two card styles. initView inflates both card layouts up
 * front without attaching them. setData first returns false if there is no data, no context or a
 * finished Activity. Otherwise it attaches the style that AdsUtils.isUseNewsStyle picks and
 * creates a holder. It then binds the image and texts, wires the close views and registers clicks,
 * and returns true. parseAd ignores that return value.
 */
package com.quatatec.adengine.ad.view.ylhview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.InfoStreamZtywAdViewHolder;
import com.quatatec.adengine.helps.YouLiangHuiHelp;
import com.quatatec.adengine.utils.AdsUtils;
import com.quatatec.adengine.utils.GlideUtil;

import java.util.List;

/**
 * @Desc: 一图
 */
public class YlhInfoStreamZtywAdView extends YlhAdView {

    public InfoStreamZtywAdViewHolder infoStreamZtywAdViewHolder;
    public NativeAdContainer nativeAdContainer;
    public List<View> clickableViews;
    public View commViewInfostream;
    /**
     * These two views are alternatives. Only one is added to the container per setData call, and
     * the other stays detached.
     */
    public View commViewUnInfostream;


    public YlhInfoStreamZtywAdView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.infostream_ylh_one_pic;
    }

    @Override
    public void initView() {
        nativeAdContainer = findViewById(R.id.fl_native_ad_container);
        // Inflated with the container as parent and attachToRoot false, so the container's layout
        // params apply but nothing is attached until setData chooses.
        commViewInfostream = LayoutInflater.from(getContext()).inflate(R.layout.ad_item_comm_ztyw_infostream, nativeAdContainer, false);
        commViewUnInfostream = LayoutInflater.from(getContext()).inflate(R.layout.ad_item_comm_ztyw_uninfostream, nativeAdContainer, false);
    }

    @Override
    public void parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        setData(adInfo,adInfo.getNativeUnifiedADData());

    }

    public boolean setData(AdInfo adInfo,NativeUnifiedADData data){
        if (data == null){
            return false;
        }
        // These early returns happen before any view is added, so a false result leaves the
        // container untouched.
        if ( getContext() == null){
            return false;
        }
        if (getContext() instanceof Activity && !GlideUtil.isActivityAlive((Activity) getContext())){
            return false;
        }
        String imgUrl = YouLiangHuiHelp.getImageUrl(data);
        // The AdInfo passed in decides which of the two pre-inflated cards goes into the
        // container.
        if (AdsUtils.isUseNewsStyle(adInfo)){
            nativeAdContainer.addView(commViewInfostream);
        }else {
            nativeAdContainer.addView(commViewUnInfostream);
        }

        infoStreamZtywAdViewHolder = new InfoStreamZtywAdViewHolder(getContext(),this,mAdInfo);

        String desc;
        // If both description and title are empty, adError is reported with code 0 and an empty
        // message, but binding still continues with an empty description. A title "A" with no
        // description gives "A" for both.
        if (TextUtils.isEmpty(data.getDesc()) && TextUtils.isEmpty(data.getTitle())) {
            adError(mAdInfo,0,"");
            desc = "";
        } else if (TextUtils.isEmpty(data.getDesc())){
            desc = data.getTitle();
        }else {
            desc = data.getDesc();
        }

        // The title defaults to an empty string rather than null when the ad has none.
        String title = "";
        if (!TextUtils.isEmpty(data.getTitle())){
            title = data.getTitle();
        }
        // The holder is bound only when there is an image URL. Without one, the close wiring and
        // click registration below still run. The title is passed twice.
        if (!TextUtils.isEmpty(imgUrl))
        {
            infoStreamZtywAdViewHolder.bindData(imgUrl, desc, title, title);
        }

        setOnAdCloseClickListener(infoStreamZtywAdViewHolder.getAdLogoView());
        setOnAdCloseClickListener(infoStreamZtywAdViewHolder.getAdCloseView());
        /** 绑定可点击View区域，包括转化按钮等。
         */
        setCommYlhAdListener(nativeAdContainer,infoStreamZtywAdViewHolder.getTvCreativeContent(),null,adInfo, data);

        // True means the card was attached and the ad registered.
        return true;
    }

}
