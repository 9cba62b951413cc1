/*
 * Big-picture feed ad view driven by an InfoStreamBigPicAdViewHolder. bindData builds the holder
 * from mAdInfo, shows the close view except at position zhuge_appback, wires close handling on
 * both the logo view and the close view, sets the button state from the interaction type, and
 * fills in the image, title and alias. It then hands the click areas to the SDK, which reads the
 * holder that bindData just created.
 */
package com.quatatec.adengine.ad.view.mview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.bytedance.msdk.api.nativeAd.TTViewBinder;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.InfoStreamBigPicAdViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 穿山甲代码位自渲染信息流大图广告
 */
public class MadInfoStreamBigPicAdView extends MadView {

    public InfoStreamBigPicAdViewHolder mInfoStreamBigPicAdViewHolder;


    public MadInfoStreamBigPicAdView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_msdk_info_big_pic_view_layout;
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindData(TTNativeAd ad, String title, String alias, AdInfo adInfo) {
        mInfoStreamBigPicAdViewHolder = new InfoStreamBigPicAdViewHolder(getContext(), this, mAdInfo);

        // At position zhuge_appback the close view keeps whatever visibility the layout gave it;
        // at every other position it is made visible.
        if (!TextUtils.equals(mAdInfo.getPosition(), "zhuge_appback")) {
            mInfoStreamBigPicAdViewHolder.getAdCloseView().setVisibility(VISIBLE);
        }
        //广告logo按钮

        setOnAdCloseClickListener(mInfoStreamBigPicAdViewHolder.getAdLogoView());

        //关闭按钮
        setOnAdCloseClickListener(mInfoStreamBigPicAdViewHolder.getAdCloseView());
        // The call-to-action view's state is chosen from the ad's interaction type.
        setBtnStatus(mInfoStreamBigPicAdViewHolder.getTvCreativeContent(), ad.getInteractionType());
        //绑定数据
        mInfoStreamBigPicAdViewHolder.bindData(ad.getImageUrl(), title, alias);


        priBindData(ad);

    }

    /**
     * 信息流广告点击区域
     *
     * @param ad 穿山甲返参实体类
     */
    private void priBindData(TTNativeAd ad) {

        TTViewBinder viewBinder = new TTViewBinder.Builder(R.layout.ad_msdk_info_big_pic_view_layout)
                .titleId(R.id.tv_title)
                .mainImageId(R.id.iv_big_img)
                .callToActionId(R.id.tv_creative_content)
                .sourceId(R.id.tv_source)
                .build();

        List<View> creativeViews = new ArrayList<>();

        // creativeViews is the holder's click views plus this view's first child, while
        // interactionViews is a separate copy of the holder's click views without that child.
        if (mInfoStreamBigPicAdViewHolder != null) {
            creativeViews.addAll(mInfoStreamBigPicAdViewHolder.getClickViewList());
        }
        View adLabel = getChildAt(0);
        creativeViews.add(adLabel);

        List<View> interactionViews = new ArrayList<>(mInfoStreamBigPicAdViewHolder.getClickViewList());
        madBindData(getChildAt(0), creativeViews, interactionViews, ad, viewBinder);

    }
}
