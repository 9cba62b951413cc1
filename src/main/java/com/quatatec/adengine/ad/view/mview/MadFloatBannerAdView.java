/*
 * Floating cover banner ad view whose content and click areas come from a FloatBannerAdViewHolder.
 * bindData creates a new holder on each call, wires its close view, fills it with the image URL
 * from MadHelp plus the title and alias, and then registers the holder's click views with the SDK
 * through madBindData.
 */
package com.quatatec.adengine.ad.view.mview;

import android.content.Context;
import android.view.View;

import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.bytedance.msdk.api.nativeAd.TTViewBinder;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.FloatBannerAdViewHolder;
import com.quatatec.adengine.helps.MadHelp;

import java.util.ArrayList;
import java.util.List;

/**
 * 悬浮封面 广告
 */
public class MadFloatBannerAdView extends MadView {
    //悬浮封面  banner
    public FloatBannerAdViewHolder adViewHolder = null;

    public MadFloatBannerAdView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_msdk_float_banner_view_layout;
    }

    @Override
    public void bindData(TTNativeAd ad, String title, String alias, AdInfo adInfo) {
        // The holder is built from the inherited mAdInfo, not from the adInfo argument, and it
        // replaces the previous holder on every bind.
        adViewHolder = new FloatBannerAdViewHolder(getContext(), this, mAdInfo);
        //关闭按钮
        setOnAdCloseClickListener(adViewHolder.getAdCloseView());

        //绑定数据
        adViewHolder.bindData(MadHelp.getImageUrl(ad), title, alias);


        priBindData(ad);
    }

    /**
     * 信息流广告点击区域
     *
     * @param ad 穿山甲返参实体类
     */
    private void priBindData(TTNativeAd ad) {

        // The binder maps only a title id and an icon image id; no main image id is set for this
        // layout.
        TTViewBinder viewBinder = new TTViewBinder.Builder(R.layout.ad_msdk_float_banner_view_layout)
                .titleId(R.id.tv_title)
                .iconImageId(R.id.ad_image_iv)
                .build();

        // The holder's click views plus this view's first child make up one list, which is passed
        // for both the creative and the click role.
        List<View> creativeViews = new ArrayList<>(adViewHolder.getClickView());
        View adLabel = getChildAt(0);
        creativeViews.add(adLabel);

        List<View> clickViews = new ArrayList<>(adViewHolder.getClickViewList());

        madBindData(this.getChildAt(0), creativeViews, creativeViews, ad, viewBinder);

    }
}
