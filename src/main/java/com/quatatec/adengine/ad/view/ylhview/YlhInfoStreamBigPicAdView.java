/*
 * Shows a native ad in a large-picture info-stream layout. parseAd hands the ad's native data to
 * setData. setData creates a fresh view holder and binds the image URL, description and title into
 * it. It then wires the holder's logo and close views to the close handler and registers the
 * container and creative view for clicks through setCommYlhAdListener.
 */
package com.quatatec.adengine.ad.view.ylhview;

import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.InfoStreamBigPicAdViewHolder;
import com.quatatec.adengine.helps.YouLiangHuiHelp;

/**
 * @Desc: 大图
 */
public class YlhInfoStreamBigPicAdView extends YlhAdView {

    public InfoStreamBigPicAdViewHolder mInfoStreamBigPicAdViewHolder;
    public NativeAdContainer nativeAdContainer;

    public YlhInfoStreamBigPicAdView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.infostream_ylh_big_pic;
    }

    @Override
    public void initView() {
       nativeAdContainer = findViewById(R.id.fl_native_ad_container);
    }

    @Override
    public void parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        setData(adInfo,adInfo.getNativeUnifiedADData());
    }

    public void setData(AdInfo adInfo,NativeUnifiedADData data){
        // With no native data, nothing is built and mInfoStreamBigPicAdViewHolder keeps its
        // earlier value, or null on a first call.
        if (data == null){
            return;
        }

        // A new holder is created on every call.
        mInfoStreamBigPicAdViewHolder = new InfoStreamBigPicAdViewHolder(getContext(),this,adInfo);

        String imgUrl = YouLiangHuiHelp.getImageUrl(data);
        String desc;
        // An empty description falls back to the title, so for example a title "X" with no
        // description binds "X" in both slots.
        if (TextUtils.isEmpty(data.getDesc())){
            desc = data.getTitle();
        }else {
            desc = data.getDesc();
        }
        mInfoStreamBigPicAdViewHolder.bindData(imgUrl,desc,data.getTitle());
        // Both the logo view and the close view go to the close handler. The click registration
        // that follows passes null where the video variant passes its MediaView.
        setOnAdCloseClickListener(mInfoStreamBigPicAdViewHolder.getAdLogoView());
        setOnAdCloseClickListener(mInfoStreamBigPicAdViewHolder.getAdCloseView());

        /** 绑定可点击View区域，包括转化按钮等。
         */
        setCommYlhAdListener(nativeAdContainer,mInfoStreamBigPicAdViewHolder.getTvCreativeContent(),null,adInfo, data);
    }
}
