/*
 * Renders a big-picture feed ad through InfoStreamBigPicAdViewHolder. parseAd logs the ad position
 * and passes the TTFeedAd to setData. setData builds a new holder, picks the title, source text
 * and first image URL, and fills the holder. It then attaches the close listener and registers
 * click and creative views through the inherited bindData. Ads that are null or have no images are
 * skipped.
 */
package com.quatatec.adengine.ad.view.csjview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.InfoStreamBigPicAdViewHolder;
import com.quatatec.adengine.utils.AdsUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.LogUtils;

/**
 * @ Describe穿山甲自渲染信息流大图
 */
public class CsjInfoStreamBigPicAdView extends CsjAdView {

    public static final String TAG = "CsjInfoStreamBigPicAdVi";

    public InfoStreamBigPicAdViewHolder mInfoStreamBigPicAdViewHolder;


    public CsjInfoStreamBigPicAdView(Context context) {
        super(context);
    }

    /**
     * No views are looked up here; the holder created in setData provides them.
     */
    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.infostream_csj_big_pic;
    }

    @Override
    public void parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        LogUtils.d(TAG, "CsjInfoStreamBigPicAdVi->parseAd()->Position:" + adInfo.getPosition());
        setData(adInfo, adInfo.getTtFeedAd());
    }

    public void setData(AdInfo adInfo, TTFeedAd ttFeedAd) {
        // The log guards against a null ad. The null check below must still come before
        // getImageList() is called.
        LogUtils.d(TAG, "CsjInfoStreamBigPicAdVi->setData()->title:" + (ttFeedAd != null ? ttFeedAd.getTitle() : null));
        if (ttFeedAd == null || ttFeedAd.getImageList().size() == 0) {
            return;
        }

        // A new holder is created on every setData call and replaces the one used by bindData.
        mInfoStreamBigPicAdViewHolder = new InfoStreamBigPicAdViewHolder(getContext(), this, adInfo);
        // An empty description falls back to the ad title. The source text falls back to the title
        // and then to an empty string.
        String title = ttFeedAd.getDescription();
        if (TextUtils.isEmpty(title)) {
            title = ttFeedAd.getTitle();
        }

        String from_content = "";
        if (!TextUtils.isEmpty(ttFeedAd.getSource())) {
            from_content = ttFeedAd.getSource();
        } else if (!TextUtils.isEmpty(ttFeedAd.getTitle())) {
            from_content = ttFeedAd.getTitle();
        }

        // The URL stays empty when the first image is null. Unlike the float views, isValid() is
        // not checked before the URL is used.
        String url = "";
        if (!AdsUtils.isListNullOrEmpty(ttFeedAd.getImageList())) {
            TTImage ttImage = ttFeedAd.getImageList().get(0);
            if (ttImage != null)
                url = ttImage.getImageUrl();
        }

        mInfoStreamBigPicAdViewHolder.bindData(url, title, from_content);

        // The close listener is attached to both the logo view and the close view.
        setOnAdCloseClickListener(mInfoStreamBigPicAdViewHolder.getAdLogoView());
        setOnAdCloseClickListener(mInfoStreamBigPicAdViewHolder.getAdCloseView());
        bindData(ttFeedAd);
    }

    private void bindData(TTFeedAd ttFeedAd) {
        // The big image and the whole view are click areas. The creative content text is
        // registered as a creative view and also passed to the inherited bindData.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(mInfoStreamBigPicAdViewHolder.getIvBigImg());
        clickViews.add(CsjInfoStreamBigPicAdView.this);

        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(mInfoStreamBigPicAdViewHolder.getTvCreativeContent());

        bindData(clickViews, creativeViews, mInfoStreamBigPicAdViewHolder.getTvCreativeContent());
    }

}
