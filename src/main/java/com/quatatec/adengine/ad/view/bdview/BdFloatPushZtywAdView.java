/*
 * Shows a Baidu native ad as a floating push card with an image and one line of text. bindData,
 * reached through parseAd, builds a FloatPushZtywAdViewHolder, reports exposure, picks the text
 * and image and hands both to the holder. The NativeAdContainer found in initView becomes both the
 * click target and the impression view, and its taps go through handleClickAd.
 */
package com.quatatec.adengine.ad.view.bdview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.FloatPushZtywAdViewHolder;
import com.quatatec.adengine.utils.CollectionUtils;

import java.util.List;

import unnamed.LogUtils;

/**
 * 百度----首页浮层自家推广告
 *
 */

public class BdFloatPushZtywAdView extends BdAdView {

    public FloatPushZtywAdViewHolder mFloatPushZtywAdViewHolder;
    public NativeAdContainer nativeAdContainer;

    public BdFloatPushZtywAdView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_item_ylh_float_push_left_img_right_text_layout;
    }

    @Override
    public void parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        bindData(adInfo, adInfo.getNativeResponse());
    }

    @Override
    public void initView() {
        // bindData uses this container for clicks and the impression, so it must be found before
        // bindData runs.
        nativeAdContainer = findViewById(R.id.ad_navive_container);
    }

    /**
     * Shared click path: the SDK's handleClick first, then adClicked; each step is skipped when
     * its own argument is null.
     */
    private void handleClickAd(AdInfo adInfo, NativeResponse nrAd, View v) {
        if (nrAd != null) {
            nrAd.handleClick(v);
        }

        if (adInfo != null) {
            adClicked(adInfo);
        }
    }

    public boolean bindData(final AdInfo adInfo, final NativeResponse nrAd) {
        if (nrAd == null) {
            return false;
        }

        mFloatPushZtywAdViewHolder = new FloatPushZtywAdViewHolder(getContext(), BdFloatPushZtywAdView.this, mAdInfo);

        adExposed(adInfo);
        // The text line is the description, or the title when the description is empty; e.g. an
        // empty description and title T give T.
        String adCtaTextDefault = nrAd.getDesc();
        if(TextUtils.isEmpty(adCtaTextDefault)){
            adCtaTextDefault = nrAd.getTitle();
        }
        String imageUrl = nrAd.getImageUrl();
        // With an empty main URL, the loop takes the first non-empty multi-picture entry, e.g.
        // ["", u2, u3] gives u2. If every entry is empty, it ends on the last one. With no list,
        // the main URL is kept.
        if(TextUtils.isEmpty(imageUrl)){
            List<String> multiPicUrls = nrAd.getMultiPicUrls();
            if(!CollectionUtils.isEmpty(multiPicUrls)){
                for(int i=0;i<multiPicUrls.size();i++){
                    imageUrl = multiPicUrls.get(i);
                    if(!TextUtils.isEmpty(imageUrl)){
                        break;
                    }
                }
            }
        }
        mFloatPushZtywAdViewHolder.bindData(imageUrl, adCtaTextDefault);

        // Logs the response's main image URL, not the value chosen above.
        LogUtils.d("GeekSdk", "GeekSdk->bindData-ImageUrl: " + nrAd.getImageUrl());

        nativeAdContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                handleClickAd(adInfo, nrAd, v);
            }
        });

        // The impression is recorded on the container, the same view that takes the clicks.
        nrAd.recordImpression(nativeAdContainer);
        return true;
    }
}
