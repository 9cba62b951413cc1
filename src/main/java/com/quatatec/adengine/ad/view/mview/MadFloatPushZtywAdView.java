/*
 * Floating push ad view, built on a FloatPushZtywAdViewHolder, with an image on the left and text
 * on the right. bindData creates the holder, wires its close view and shows a single text line:
 * the description, or the title when the description is empty. It then registers the holder's
 * click views with the SDK, and adds this view's first child to the creative views only.
 */
package com.quatatec.adengine.ad.view.mview;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.bytedance.msdk.api.nativeAd.TTViewBinder;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.FloatPushZtywAdViewHolder;
import com.quatatec.adengine.helps.MadHelp;

import java.util.ArrayList;
import java.util.List;

/**
 * 自渲染图片推送广告
 */
public class MadFloatPushZtywAdView extends MadView {

    public static final String TAG = "MidasFloatPushZtywAdVie";

    public AdInfo adInfo = null;
    public FloatPushZtywAdViewHolder mFloatPushZtywAdViewHolder;

    public MadFloatPushZtywAdView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_item_mad_float_push_left_img_right_text_layout;
    }

    @Override
    public void initView() {
        Log.d(TAG, "MidasFloatPushZtywAdVie->initView()");
    }

    @Override
    public void bindData(TTNativeAd ad, String title, String alias, AdInfo adInfo) {

        mFloatPushZtywAdViewHolder = new FloatPushZtywAdViewHolder(getContext(), this, mAdInfo);

        //关闭按钮
        setOnAdCloseClickListener(mFloatPushZtywAdViewHolder.getAdCloseView());

        //绑定数据
        String subTitle = ad.getDescription();
        // For example, an empty description with the title "Sale" shows "Sale"; if both are empty,
        // the line stays empty.
        if (TextUtils.isEmpty(subTitle)) {
            subTitle = ad.getTitle();
        }
        mFloatPushZtywAdViewHolder.bindData(MadHelp.getImageUrl(ad), subTitle);

        priBindData(ad);
    }


    /**
     * 信息流广告点击区域
     *
     * @param ad 穿山甲返参实体类
     */
    private void priBindData(TTNativeAd ad) {

        TTViewBinder viewBinder = new TTViewBinder.Builder(R.layout.ad_item_mad_float_push_left_img_right_text_layout)
                .titleId(R.id.tv_title)
                .iconImageId(R.id.ad_image_iv)
                .build();

        // Two separate copies of the holder's list are made, so adding the first child to
        // creativeViews leaves interactionViews without it.
        List<View> creativeViews = new ArrayList<>(mFloatPushZtywAdViewHolder.getClickViewList());
        View adLabel = getChildAt(0);
        creativeViews.add(adLabel);

        List<View> interactionViews = new ArrayList<>(mFloatPushZtywAdViewHolder.getClickViewList());

        madBindData(getChildAt(0), creativeViews, interactionViews, ad, viewBinder);
    }

}
