/*
 * Shows a one-picture info-stream ad whose layout is chosen per ad at bind time; getLayoutId
 * returns 0. bindData picks a news-style or plain layout and inflates it into this view. It fills
 * the holder with image, description and title, then labels the action button from the ad's
 * interaction type. Last, it registers views with the SDK through madBindData, passing the same
 * layout id to the view binder.
 */
package com.quatatec.adengine.ad.view.mview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.bytedance.msdk.api.nativeAd.TTViewBinder;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.InfoStreamZtywAdViewHolder;
import com.quatatec.adengine.utils.AdsUtils;

import java.util.ArrayList;
import java.util.List;

public class MadInfoStreamZtywAdView extends MadView {

    public InfoStreamZtywAdViewHolder infoStreamZtywAdViewHolder;
    public TTNativeAdView nativeAdContainer;
    /**
     * Holds the layout chosen in bindData and stays 0 until then; priBindData reuses it so the
     * binder describes the layout actually inflated.
     */
    public int layoutId = 0;

    public MadInfoStreamZtywAdView(Context context) {
        super(context);
    }


    @Override
    public int getLayoutId() {
        return 0;
    }

    private void priBindData(TTNativeAd mTTNativeAd, int layoutId) {
        TTViewBinder viewBinder = new TTViewBinder.Builder(layoutId)
                .titleId(R.id.tv_title)
                .mainImageId(R.id.img_one)
                .callToActionId(R.id.tv_creative_content)
                .sourceId(R.id.tv_source)
                .build();
        List<View> clickViewList = new ArrayList<>(infoStreamZtywAdViewHolder.getClickViewList());
        // The inflated root is added only to the click views, so a tap anywhere on the ad counts
        // as a click, while the creative list keeps just the holder's views.
        clickViewList.add(getChildAt(0));
        List<View> creativeViewList = new ArrayList<>(infoStreamZtywAdViewHolder.getClickViewList());

        madBindData(this.getChildAt(0), clickViewList, creativeViewList, mTTNativeAd, viewBinder);
    }

    @Override
    public void bindData(TTNativeAd mTTNativeAd, String mDescription, String mTitle, AdInfo adInfo) {
        if(AdsUtils.isUseNewsStyle(adInfo)){
            layoutId = R.layout.infostream_msdk_one_pic_infostream;
        }else{
            layoutId = R.layout.infostream_msdk_one_pic_uninfostream;
        }

        // Inflation has to come before findViewById below, which can only find the container once
        // the layout is attached to this view.
        LayoutInflater.from(mContext).inflate(layoutId, this);

        nativeAdContainer = findViewById(R.id.fl_native_ad_container);
        infoStreamZtywAdViewHolder = new InfoStreamZtywAdViewHolder(getContext(), this, mAdInfo);

        if (!TextUtils.equals(mAdInfo.getPosition(), "zhuge_appback")){
            infoStreamZtywAdViewHolder.getAdCloseView().setVisibility(VISIBLE);
        }

        //设置关闭广告的监听
        setOnAdCloseClickListener(infoStreamZtywAdViewHolder.getAdCloseView());

        // With description "" and title "Deals", the holder receives "Deals" for both texts.
        if (TextUtils.isEmpty(mDescription)){
            mDescription = mTitle;
        }//信息流  没有描述的使用 标题
        infoStreamZtywAdViewHolder.bindData(mTTNativeAd.getImageUrl(),mDescription, mTitle,"");
        setBtnStatus(infoStreamZtywAdViewHolder.getTvCreativeContent(), mTTNativeAd.getInteractionType());
        priBindData(mTTNativeAd, layoutId);
    }

}
