/*
 * Self-operated interstitial that shows one image with a close button. It loads the first URL
 * through GlideUtil, using a rounded-corners transform set up in the constructor.
 */
package com.quatatec.adengine.ad.view.selfview;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;
import com.quatatec.adengine.R;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.adengine.utils.RoundedCornersTransform;

import java.util.List;

/**
 * 描述：自运营插屏广告
 */
public class SelfInteractionAlwaysView extends BaseSelfAdView {

    public ImageView ivCloseInteraction;

    public ImageView ivAdSrc;

    public SelfInteractionAlwaysView(Context context) {
        super(context);
        // The radius comes from a dimension resource. The resulting options replace the inherited
        // requestOptions for this view.
        RoundedCornersTransform transform = new RoundedCornersTransform(mContext, mContext.getResources().getDimension(R.dimen.interaction_ad_corner_12dp));
        transform.setNeedCorner(false, false, false, false);
        requestOptions = new RequestOptions().transforms(transform);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_interaction_always;
    }

    @Override
    public void initView() {
        ivCloseInteraction = findViewById(R.id.iv_close_interaction);
        ivAdSrc = findViewById(R.id.iv_ad_src);
    }

    @Override
    public void bindData(List<String> imgUrls, String title, String contentDesc, String url,int contentType) {
        setOnAdCloseClickListener(ivCloseInteraction);
        // The image gets its own click listener, named with title. The close button becomes
        // visible only when there is at least one URL, and it does so as soon as the load starts
        // rather than when it finishes.
        setAdClickListener(ivAdSrc, title, url, contentType);
        if (imgUrls != null && imgUrls.size() > 0) {
            GlideUtil.loadAdImage(mContext, ivAdSrc, imgUrls.get(0), requestOptions);
            ivCloseInteraction.setVisibility(VISIBLE);
        }
    }

}
