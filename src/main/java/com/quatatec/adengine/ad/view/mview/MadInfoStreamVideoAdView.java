/*
 * Shows a video info-stream ad from the TTNativeAd SDK inside the fixed layout returned by
 * getLayoutId. bindData builds the view holder, decides whether the close button shows and wires
 * its listener. It then hands the first child, the holder's click views and a view binder to
 * madBindData in MadView, which registers them with the SDK.
 */
package com.quatatec.adengine.ad.view.mview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.bytedance.msdk.api.nativeAd.TTViewBinder;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.InfoStreamVideoAdViewHolder;

import java.util.ArrayList;
import java.util.List;

public class MadInfoStreamVideoAdView extends MadView {
    public InfoStreamVideoAdViewHolder mInfoStreamVideoAdViewHolder;

    public MadInfoStreamVideoAdView(Context context) {
        super(context);
    }

    @Override
    public void initView() {

    }

    private void priBindData(TTNativeAd mTTNativeAd) {
        TTViewBinder viewBinder = new TTViewBinder.Builder(R.layout.ad_msdk_item_video_infostream)
                .titleId(R.id.tv_title)
                .mediaViewIdId(R.id.fl_video_layout)
                .callToActionId(R.id.tv_creative_content)
                .sourceId(R.id.tv_source)
                .build();

        // Both lists start as separate copies of the holder's click views, so the same views act
        // as click and creative targets.
        List<View> clickViewList = new ArrayList<>(mInfoStreamVideoAdViewHolder.getClickViewList());
        List<View> creativeViewList = new ArrayList<>(mInfoStreamVideoAdViewHolder.getClickViewList());

        madBindData(this.getChildAt(0), clickViewList, creativeViewList, mTTNativeAd, viewBinder);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_msdk_item_video_infostream;
    }

    @Override
    public void bindData(TTNativeAd mTTNativeAd, String mTitle, String mDescription, AdInfo adInfo) {
        // Reads the inherited mAdInfo, not the adInfo argument, so that field must be non-null
        // before this runs.
        mInfoStreamVideoAdViewHolder = new InfoStreamVideoAdViewHolder(getContext(), this, mAdInfo);
        mInfoStreamVideoAdViewHolder.bindData(mTitle, mDescription, mTTNativeAd.getExpressView());
        // The close view is made visible for every position except "zhuge_appback"; for that one
        // it keeps whatever visibility the holder gave it.
        if (!TextUtils.equals(mAdInfo.getPosition(), "zhuge_appback")){
            mInfoStreamVideoAdViewHolder.getAdCloseView().setVisibility(VISIBLE);
        }
        //设置关闭广告的监听
        setOnAdCloseClickListener(mInfoStreamVideoAdViewHolder.getAdCloseView());
        priBindData(mTTNativeAd);
    }
}
