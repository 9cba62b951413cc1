/*
 * Shows an interstitial-style native ad with a main image, icon, title and description in a fixed
 * layout. bindData fills the holder from the ad's own fields and ignores the title and description
 * arguments. It then wires the close icon and registers views with the SDK via madBindData.
 */
package com.quatatec.adengine.ad.view.mview;

import android.content.Context;
import android.view.View;

import com.bytedance.msdk.api.nativeAd.TTNativeAd;
import com.bytedance.msdk.api.nativeAd.TTViewBinder;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.InteractionStxwAdViewHolder;
import com.quatatec.adengine.helps.MadHelp;

import java.util.ArrayList;
import java.util.List;

public class MadInteractionStxwAdView extends MadView {

    public InteractionStxwAdViewHolder mInteractionStxwAdViewHolder;


    public MadInteractionStxwAdView(Context context) {
        super(context);
    }


    private void priBindData(TTNativeAd mTTNativeAd) {
        TTViewBinder viewBinder = new TTViewBinder.Builder(R.layout.ad_msdk_inter_stxw_view_layout)
                .titleId(R.id.tv_title)
                .mainImageId(R.id.iv_ad_src)
                .build();

        List<View> clickViewList = new ArrayList<>(mInteractionStxwAdViewHolder.getClickViewList());
        // The layout root joins only the click views; the look button joins only the creative
        // views, which also start from the holder's click views.
        clickViewList.add(getChildAt(0));

        List<View> creativeViewList = new ArrayList<>(mInteractionStxwAdViewHolder.getClickViewList());
        creativeViewList.add(mInteractionStxwAdViewHolder.getBtnLook());

        madBindData(this.getChildAt(0), clickViewList, creativeViewList, mTTNativeAd, viewBinder);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_msdk_inter_stxw_view_layout;
    }

    @Override
    public void bindData(TTNativeAd mTTNativeAd, String mTitle, String mDescription, AdInfo adInfo) {
        // Any exception during holder setup or registration is printed and swallowed, so the view
        // may be left partly bound.
        try{
            mInteractionStxwAdViewHolder = new InteractionStxwAdViewHolder(getContext(), this, mAdInfo);
            mInteractionStxwAdViewHolder.bindData(MadHelp.getImageUrl(mTTNativeAd),mTTNativeAd.getIconUrl(), mTTNativeAd.getTitle(),  mTTNativeAd.getDescription());

            //设置关闭广告的监听
            setOnAdCloseClickListener(mInteractionStxwAdViewHolder.getIvCloseInteraction());

            priBindData(mTTNativeAd);
        }catch(Exception e){
            e.printStackTrace();
        }
    }

}
