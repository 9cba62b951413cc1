/*
 * Shows a floating icon ad. parseAd passes the model to bindData, which creates a
 * FloatIconAdViewHolder and loads the model's iconUrl into it. bindData then registers the ad
 * through setCommMidasAdListener and passes the holder's close view to setOnAdCloseClickListener.
 */
package com.quatatec.adengine.ad.view.midas;

import android.content.Context;

import com.maverickce.assemadbase.model.AdInfoModel;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.FloatIconAdViewHolder;

/**
 * 美数icon
 */

public class MidasFloatIconAdView extends MidasAdView {

    public NativeAdContainer flNativeAdContainer;
    public FloatIconAdViewHolder mFloatIconAdViewHolder;

    public MidasFloatIconAdView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_item_comm_float_icon;
    }

    @Override
    public void initView() {
        flNativeAdContainer = findViewById(R.id.fl_native_ad_container);
    }

    @Override
    public void parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        AdInfoModel model = adInfo.getAdInfoModel();
        bindData(model,adInfo);
    }

    private void bindData(AdInfoModel nativeUnifiedADData, AdInfo adBenInfo) {
        // A null model or mContext leaves the view without a holder.
        if (nativeUnifiedADData == null) {
            return;
        }
        if (mContext == null) {
            return;
        }
        // The holder gets the base class's mAdInfo, not the parsed argument. Unlike the other
        // float views, no Activity-alive check runs before it is built.
        mFloatIconAdViewHolder = new FloatIconAdViewHolder(mContext, this, mAdInfo);
        String imageUrl = "";
        imageUrl = nativeUnifiedADData.iconUrl;
        mFloatIconAdViewHolder.bindData(imageUrl);
        setCommMidasAdListener(this,nativeUnifiedADData);
        setOnAdCloseClickListener(mFloatIconAdViewHolder.getIvCloseView());
    }


}
