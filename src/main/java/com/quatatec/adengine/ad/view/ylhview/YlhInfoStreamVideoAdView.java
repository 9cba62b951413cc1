/*
 * Shows a native video ad inside a native ad container. parseAd creates the view holder first and
 * then calls setData, which returns early on null data and otherwise calls setDataCommon.
 * setDataCommon creates a new MediaView, gives it to the holder along with the description and
 * title, and passes that same MediaView to setCommYlhAdListener with the container and creative
 * view. As a result, the view placed in the layout is the one handed to the ad binding.
 */
package com.quatatec.adengine.ad.view.ylhview;

import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.InfoStreamVideoAdViewHolder;

/**
 * @Desc: 视频
 */
public class YlhInfoStreamVideoAdView extends YlhAdView {

    public InfoStreamVideoAdViewHolder mInfoStreamVideoAdViewHolder;
    public NativeAdContainer nativeAdContainer;

    public YlhInfoStreamVideoAdView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.infostream_ylh_video;
    }

    @Override
    public void initView() {
        nativeAdContainer = findViewById(R.id.fl_native_ad_container);

    }

    @Override
    public void parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);

        // Unlike the picture variants, the holder is built before any null check, so it exists
        // even when the ad carries no native data.
        mInfoStreamVideoAdViewHolder = new InfoStreamVideoAdViewHolder(getContext(),this,adInfo);

        // adInfo is dereferenced here, so parseAd needs a non-null AdInfo.
        setData(adInfo,adInfo.getNativeUnifiedADData());
    }

    public void setData(AdInfo adInfo,NativeUnifiedADData data){
        if (data == null){
            return;
        }

        setDataCommon(adInfo,data);

    }


    public void setDataCommon(AdInfo adInfo,NativeUnifiedADData data){
        if (data == null){
            return;
        }
        if (data == null){
            return;
        }
        String desc;
        // An empty description falls back to the title.
        if (TextUtils.isEmpty(data.getDesc())){
            desc = data.getTitle();
        }else {
            desc = data.getDesc();
        }

        // A fresh MediaView is made on each bind. Only the logo view is wired to the close handler
        // in this variant.
        MediaView mMediaView = new MediaView(getContext());
        mInfoStreamVideoAdViewHolder.bindData(desc,data.getTitle(),mMediaView);
        setOnAdCloseClickListener(mInfoStreamVideoAdViewHolder.getAdLogoView());

        /** 绑定可点击View区域，包括转化按钮等。
         */
        setCommYlhAdListener(nativeAdContainer,mInfoStreamVideoAdViewHolder.getTvCreativeContent(),mMediaView,adInfo, data);


    }

}
