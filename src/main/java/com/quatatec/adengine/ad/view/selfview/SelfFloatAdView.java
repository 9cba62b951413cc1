/*
 * Shows a company-owned floating ad as a single rounded image with a close button. It uses only
 * the first image URL and leaves the title, description, link and interaction type unused.
 */
package com.quatatec.adengine.ad.view.selfview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quatatec.adengine.R;
import com.quatatec.libary.helper.ResourceHelper;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.List;

/**
 * Description：公司自有广告浮层广告
 */
public class SelfFloatAdView extends BaseSelfAdView {

    public ImageView ivYunying, iv_zixunying_close;
    public View layAdContent;
    public int imageRoundedCorners = (int) ResourceHelper.getDimenById(R.dimen.ad_float_yunying_round);

    public SelfFloatAdView(Context context) {
        super(context);
        // Replaces the base request options. The error case uses the same default drawable that
        // bindData shows for an empty URL.
        requestOptions = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(imageRoundedCorners))
                .placeholder(R.mipmap.ad_yunying_error_icon)
                .fallback(R.mipmap.ad_yunying_error_icon)
                .error(R.drawable.icon_yunyingwei_default);
    }


    @Override
    public int getLayoutId() {
        return R.layout.ad_float_view_layout;
    }


    @Override
    public void initView() {
        ivYunying = findViewById(R.id.iv_yunying);
        iv_zixunying_close = findViewById(R.id.iv_zixunying_close);
        layAdContent = findViewById(R.id.lay_ad_content);
        // The source-logo layout is hidden, since this view never fills it.
        findViewById(R.id.ad_source_logo_layout).setVisibility(GONE);
    }


    @Override
    public void bindData(List<String> imageUrls, String title, String desc, String linkUrl, int interactionType) {
        // Expects at least one URL, because get(0) throws on an empty list. An empty first URL
        // falls back to the default drawable.
        String imageUrl = imageUrls.get(0);
        if (!TextUtils.isEmpty(imageUrl)) {
            loadAdImage(ivYunying, imageUrl);
        } else {
            ivYunying.setImageResource(R.drawable.icon_yunyingwei_default);
        }
        setAdCloseListener(iv_zixunying_close);
    }
}
