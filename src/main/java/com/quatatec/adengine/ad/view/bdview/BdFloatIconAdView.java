/*
 * Shows a Baidu native ad as a floating icon. bindData, reached through parseAd, builds a
 * FloatIconAdViewHolder, reports exposure and shows the response's icon URL. It then wires the
 * holder's close view and gives two of the holder's image views the same click handling and an SDK
 * impression each.
 */
package com.quatatec.adengine.ad.view.bdview;

import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.FloatIconAdViewHolder;

/**
 * 百度----首页浮层icon广告样式
 *
 */

public class BdFloatIconAdView extends BdAdView {

    /**
     * Replaced on each bindData call with a non-null response.
     */
    public FloatIconAdViewHolder mFloatIconAdViewHolder;

    public BdFloatIconAdView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_item_comm_float_icon;
    }

    @Override
    public void parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        bindData(adInfo, adInfo.getNativeResponse());
    }

    @Override
    public void initView() {

    }

    public boolean bindData(final AdInfo adInfo, final NativeResponse nrAd) {
        if (nrAd == null) {
            return false;
        }

        // The holder gets the mAdInfo field, while exposure and clicks below use the adInfo
        // parameter.
        mFloatIconAdViewHolder=new FloatIconAdViewHolder(mContext,BdFloatIconAdView.this,mAdInfo);

        adExposed(adInfo);
        // Only the icon URL is shown; the main and multi-picture images are not read here.
        String  imageUrl = nrAd.getIconUrl();
        mFloatIconAdViewHolder.bindData(imageUrl);


        setOnAdCloseClickListener(mFloatIconAdViewHolder.getIvCloseView());

        // Taps go to the SDK's handleClick and then to adClicked when adInfo is non-null; only
        // these two image views take clicks, not the whole ad view.
        mFloatIconAdViewHolder.getIvYunying().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (nrAd != null) {
                    nrAd.handleClick(v);
                }

                if (adInfo != null){
                    adClicked(adInfo);
                }
            }
        });

        mFloatIconAdViewHolder.getIvYunyingCircle().setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (nrAd != null) {
                    nrAd.handleClick(v);
                }

                if (adInfo != null){
                    adClicked(adInfo);
                }
            }
        });

        // One impression is recorded for each of the two clickable views, so the SDK is called
        // twice per bind.
        nrAd.recordImpression(mFloatIconAdViewHolder.getIvYunying());
        nrAd.recordImpression(mFloatIconAdViewHolder.getIvYunyingCircle());

        return true;
    }


}
