/*
 * Binds a native ad's image list, description and title into a multi-image holder inside a native
 * ad container. parseAd calls setData, which checks for a missing AdInfo or missing data, then
 * creates the holder. setData then calls setDataCommon, which builds the image list, chooses the
 * description, wires the logo and close views, and registers clicks. setDataCommon uses the holder
 * created by setData, so calling it before setData has run would dereference a null holder.
 */
package com.quatatec.adengine.ad.view.ylhview;

import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.InfoStreamThreePicAdViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * @Desc: 三图
 */
public class YlhInfoStreamThreePicAdView extends YlhAdView {

    public InfoStreamThreePicAdViewHolder mInfoStreamThreePicAdViewHolder;
    public NativeAdContainer rootView;

    public YlhInfoStreamThreePicAdView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.infostream_ylh_three_pic;
    }

    @Override
    public void initView() {
        rootView = findViewById(R.id.fl_native_ad_container);
    }

    @Override
    public void parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        setData(adInfo);
    }

    public void setData(AdInfo adInfo){
        // Returns before creating a holder when either the AdInfo or its native data is missing.
        if (adInfo == null){
            return;
        }
        NativeUnifiedADData data = adInfo.getNativeUnifiedADData();
        if (data == null){
            return;
        }
        // This must come before setDataCommon, which uses the holder without a null check.
        mInfoStreamThreePicAdViewHolder = new InfoStreamThreePicAdViewHolder(getContext(),this,adInfo);
        setDataCommon(data);
    }


    public void setDataCommon(NativeUnifiedADData data){
        if (data == null){
            return;
        }

        // When getImgList is null or empty, the code falls back to a one-element list holding
        // getImgUrl. For example, an ad with only a main picture binds a list with that single
        // URL.
        List<String> images = data.getImgList();
        if (images == null || images.isEmpty()){
            images = new ArrayList<>();
            images.add(data.getImgUrl());
        }
        String desc;
        // An empty description falls back to the title.
        if (TextUtils.isEmpty(data.getDesc())){
            desc = data.getTitle();
        }else {
            desc = data.getDesc();
        }
        mInfoStreamThreePicAdViewHolder.bindData(images,desc,data.getTitle());
        // Both the logo view and the close view go to the close handler before clicks are
        // registered.
        setOnAdCloseClickListener(mInfoStreamThreePicAdViewHolder.getAdLogoView());
        setOnAdCloseClickListener(mInfoStreamThreePicAdViewHolder.getAdCloseView());
        /** 绑定可点击View区域，包括转化按钮等。*/
        setCommYlhAdListener(rootView,mInfoStreamThreePicAdViewHolder.getTvCreativeContent(),null,mAdInfo, data);


    }
}
