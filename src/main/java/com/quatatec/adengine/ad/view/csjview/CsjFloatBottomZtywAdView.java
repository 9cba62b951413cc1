/*
 * Renders a bottom-float feed ad through HomeFloatBottomAdViewHolder and reports through a boolean
 * whether it was bound. parseAd stores the AdInfo and calls initAdData, which reports an error
 * when mContext is null and otherwise calls setData. setData attaches the inflated layout, fills
 * the holder, wires the close view and then registers click and creative views through the
 * inherited bindData.
 */
package com.quatatec.adengine.ad.view.csjview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.ad.view.adholder.HomeFloatBottomAdViewHolder;
import com.quatatec.adengine.utils.AdsUtils;
import com.quatatec.adengine.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class CsjFloatBottomZtywAdView extends CsjAdView {
    public HomeFloatBottomAdViewHolder infoStreamZtywAdViewHolder;

    public View commViewInfostream;
    public AdInfo adInfo;


    public CsjFloatBottomZtywAdView(Context context) {
        super(context);
    }


    /**
     * The layout is inflated with attachToRoot false, so it becomes a child only when setData
     * calls addView after its checks pass.
     */
    @Override
    public void initView() {
        // 信息流自渲染广告
        commViewInfostream = LayoutInflater.from(getContext()).inflate(R.layout.ad_item_bottom_float_ztyw, this, false);
    }

    @Override
    public void parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        TTFeedAd mTTFeedAd = adInfo.getTtFeedAd();
        this.adInfo = adInfo;
        initAdData(mTTFeedAd, adInfo);
    }

    public boolean initAdData(TTFeedAd mTTFeedAd, AdInfo adInfo) {
        // A null inherited mContext is reported through firstAdError with code 1, and nothing is
        // shown.
        if (mContext == null) {
            firstAdError(adInfo, 1, "mContext 为空");
            return false;
        }
        return setData(adInfo, mTTFeedAd);
    }

    public boolean setData(AdInfo adInfo, TTFeedAd csjAd) {
        if (csjAd == null || csjAd.getImageList().size() == 0) {
            return false;
        }
        // getContext() is cast to Activity, so this view must be built with an Activity context. A
        // dead Activity stops binding before the layout is attached.
        if (!GlideUtil.isActivityAlive((Activity) getContext()))
            return false;
        // The same inflated view is added on each successful call. A second add of a view that
        // already has a parent throws, so setData may succeed at most once per instance.
        addView(commViewInfostream);
        infoStreamZtywAdViewHolder = new HomeFloatBottomAdViewHolder(getContext(), this, adInfo);
        if (!AdsUtils.isListNullOrEmpty(csjAd.getImageList())) {
            TTImage ttImage = csjAd.getImageList().get(0);
            if (ttImage != null && ttImage.isValid()) {
                // The description becomes the holder's title. The source line prefers getSource(),
                // then the ad title, then an empty string; for example, an empty source with title
                // "X" gives "X".
                String title = csjAd.getDescription();
                String from_content = "";

                if (!TextUtils.isEmpty(csjAd.getSource())) {
                    from_content = csjAd.getSource();
                } else if (!TextUtils.isEmpty(csjAd.getTitle())) {
                    from_content = csjAd.getTitle();
                }

                infoStreamZtywAdViewHolder.bindData(ttImage.getImageUrl(), title, from_content, "");
            }
        }

        // The close listener and registration run even when the first image is invalid and the
        // holder was never filled.
        setOnAdCloseClickListener(infoStreamZtywAdViewHolder.getAdCloseView());
        bindData();
        return true;
    }

    private void bindData() {

        // The first holder image and the whole view are click areas. The creative content text is
        // both a creative view and the third argument to the inherited bindData.
        List<View> clickViews = new ArrayList<>();
        clickViews.add(infoStreamZtywAdViewHolder.getImgOne());
        clickViews.add(this);

        List<View> creativeViews = new ArrayList<>();
        creativeViews.add(infoStreamZtywAdViewHolder.getTvCreativeContent());
        bindData(clickViews, creativeViews, infoStreamZtywAdViewHolder.getTvCreativeContent());
    }


}
