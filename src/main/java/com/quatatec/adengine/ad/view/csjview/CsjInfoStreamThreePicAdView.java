/*
 * Renders a multi-image feed ad through InfoStreamThreePicAdViewHolder. parseAd passes the
 * TTFeedAd from AdInfo to setData. setData skips null or imageless ads and a finished Activity,
 * then gives the holder the image URLs, title and source. It attaches close listeners and
 * registers the holder's images and this view through the inherited bindData.
 */
package com.quatatec.adengine.ad.view.csjview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.InfoStreamThreePicAdViewHolder;
import com.quatatec.adengine.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class CsjInfoStreamThreePicAdView extends CsjAdView {
    public InfoStreamThreePicAdViewHolder mThreePicAdViewHolder;


    public CsjInfoStreamThreePicAdView(Context context) {
        super(context);
    }

    @Override
    public void initView() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_item_comm_three_pic_infostream;
    }

    @Override
    public void parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        setData(adInfo, adInfo.getTtFeedAd());
    }

    public void setData(AdInfo adInfo, TTFeedAd ttFeedAd) {
        if (ttFeedAd == null) {
            return;
        }

        if (ttFeedAd == null || ttFeedAd.getImageList().size() == 0) {
            return;
        }

        // Liveness is checked only when mContext is an Activity; any other context goes straight
        // on to binding.
        if (mContext instanceof Activity)
            if (!GlideUtil.isActivityAlive((Activity) mContext))
                return;

        // A new holder is made on each call, and bindData reads its views afterwards.
        mThreePicAdViewHolder = new InfoStreamThreePicAdViewHolder(getContext(), this, adInfo);

        // Every image URL is collected, with no cap at three. For example, one image gives a
        // one-entry list and five images give five entries.
        List<String> listUrl = new ArrayList<>();
        List<TTImage> imageList = ttFeedAd.getImageList();
        for (int i = 0; i < imageList.size(); i++) {
            listUrl.add(imageList.get(i).getImageUrl());
        }
        // An empty description falls back to the title, and an empty source also falls back to the
        // title.
        String title = ttFeedAd.getDescription();
        if (TextUtils.isEmpty(title)) {
            title = ttFeedAd.getTitle();
        }
        String source = ttFeedAd.getSource();
        if (TextUtils.isEmpty(source)) {
            source = ttFeedAd.getTitle();
        }

        mThreePicAdViewHolder.bindData(listUrl, title, source);

        // Both the logo view and the close view get the close listener.
        setOnAdCloseClickListener(mThreePicAdViewHolder.getAdLogoView());
        setOnAdCloseClickListener(mThreePicAdViewHolder.getAdCloseView());
        bindData(ttFeedAd);
    }

    private void bindData(TTFeedAd mTTFeedAd) {
        // All three holder images plus the whole view are click areas. The creative content text
        // is a creative view and also the third argument to the inherited bindData.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(mThreePicAdViewHolder.getImgOne());
        clickViews.add(mThreePicAdViewHolder.getImgTwo());
        clickViews.add(mThreePicAdViewHolder.getImgThree());
        clickViews.add(CsjInfoStreamThreePicAdView.this);

        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(mThreePicAdViewHolder.getTvCreativeContent());

        bindData(clickViews, creativeViews, mThreePicAdViewHolder.getTvCreativeContent());
    }
}
