/*
 * Shows one text-chain entry: an icon beside a line of text. bindData picks a full or short layout
 * from the ad style and inflates it, then builds the holder. It fills the holder with image and
 * text, then registers views with the SDK through madBindData using the same layout id.
 */
package com.quatatec.adengine.ad.view.mview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.bytedance.msdk.api.nativeAd.TTViewBinder;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.TextChainChildAdViewHolder;
import com.quatatec.adengine.helps.MadHelp;

import java.util.ArrayList;
import java.util.List;

public class MadTextChainChildAdView extends MadView {

    public TextChainChildAdViewHolder textChainChildAdViewHolder;
    /**
     * Id of the layout inflated in bindData; -1 until bindData runs.
     */
    public int layout_2 = -1;

    public MadTextChainChildAdView(Context context) {
        super(context);
    }


    private void priBindData(TTNativeAd mTTNativeAd, int layoutId) {
        TTViewBinder viewBinder = new TTViewBinder.Builder(layoutId)
                .titleId(R.id.tv_title)
                .mainImageId(R.id.iv_ad_icon)
                .logoLayoutId(R.id.iv_ad_logo)
                .build();
        List<View> clickViewList = new ArrayList<>(textChainChildAdViewHolder.getClickViewList());
        clickViewList.add(getChildAt(0));
        List<View> creativeViewList = new ArrayList<>();

        // The same list, the holder's click views plus the layout root, is passed as both click
        // and creative views.
        madBindData(this.getChildAt(0), clickViewList, clickViewList, mTTNativeAd, viewBinder);
    }


    @Override
    public void bindData(TTNativeAd mTTNativeAd, String mTitle, String mDescription, AdInfo adInfo) {
        // Only the style "icon_text_chain" gets the full layout; any other value, including null,
        // gets the short one.
        if(!"icon_text_chain".equals(adInfo.getAdStyle())) {
            layout_2 = R.layout.ad_mad_text_chain_child_layout_short;
        } else {
            layout_2 = R.layout.ad_mad_text_chain_child_layout;
        }

        LayoutInflater.from(getContext()).inflate(layout_2, this);
        textChainChildAdViewHolder = new TextChainChildAdViewHolder(getContext(), this, mAdInfo);
        // With a null ad, the inflated layout and holder remain, only without text, image or SDK
        // registration.
        if (mTTNativeAd == null) {
            return;
        }

        String desc = mTTNativeAd.getDescription();
        if(TextUtils.isEmpty(desc)) desc = mTTNativeAd.getTitle();
        textChainChildAdViewHolder.bindData(MadHelp.getImageUrl(mTTNativeAd), desc);
        priBindData(mTTNativeAd, layout_2);
    }

}
