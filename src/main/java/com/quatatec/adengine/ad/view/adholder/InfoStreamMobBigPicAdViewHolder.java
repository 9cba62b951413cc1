/*
 * Binds a big-picture info-stream ad whose layout wraps the ad in a FrameLayout container. The
 * constructor finds the views, fills the view-count label with a random count, registers the click
 * targets and sets up center-crop Glide options. bindData sets the title and source, then loads
 * the first image URL. It sizes the image with a placement-dependent side width from
 * getIntervalWidth and then sets the logo. setNewsStyle(boolean) only recolors the labels and
 * toggles the time label, and it can be called apart from bindData.
 */
package com.quatatec.adengine.ad.view.adholder;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.helps.AdLogoHelper;
import com.quatatec.adengine.utils.CollectionUtils;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.adengine.utils.glide.ImageUtil;
import com.quatatec.adengine.utils.num.NumUtils;
import com.quatatec.adengine.widget.AdLogoView;

import java.util.List;

import unnamed.DensityUtils;

public class InfoStreamMobBigPicAdViewHolder extends BaseAdViewHolder {

    public FrameLayout container;
    public TextView tvTitle;
    public TextView tvSource;
    public AdLogoView adLogoView;
    public ImageView ivBigImg;
    public RequestOptions requestOptions;
    public TextView tvCreativeContent;
    public TextView tvTime;
    public TextView tvViewCount;

    public InfoStreamMobBigPicAdViewHolder(Context context, View adRoot, AdInfo adInfo) {
        super(context, adInfo);
        container = (FrameLayout) adRoot.findViewById(R.id.fl_native_ad_container);
        tvTitle = (TextView) adRoot.findViewById(R.id.tv_title);
        tvSource = (TextView) adRoot.findViewById(R.id.tv_source);
        adLogoView = (AdLogoView) adRoot.findViewById(R.id.ad_logo_view);
        ivBigImg = (ImageView) adRoot.findViewById(R.id.iv_big_img);
        tvCreativeContent = adRoot.findViewById(R.id.tv_creative_content);
        tvViewCount = (TextView) adRoot.findViewById(R.id.tv_view_count);
        // The count is written once at construction, and bindData does not change it.
        if (tvViewCount != null) {
            tvViewCount.setText(NumUtils.getRandowNum(40000, 10000) + "人浏览");
        }

        clickViewList.add(tvTitle);
        clickViewList.add(tvSource);
        clickViewList.add(ivBigImg);
        clickViewList.add(tvViewCount);
        clickViewList.add(tvCreativeContent);
        // The container and the root view are registered alongside the text and image views, so
        // the whole ad area is clickable.
        clickViewList.add(container);
        clickViewList.add(adRoot);

        // These options start from the shared defaults and add only CenterCrop, with no corner
        // rounding.
        requestOptions = ImageUtil.getGlideDefaultRequestOptions()
                .transforms(new CenterCrop());
    }

    /**
     * 按广告位返回大图的间隔宽度
     */
    private int getIntervalWidth() {
        // zhuge_appback reserves 32dp of side width. Every other placement, including a null
        // position, gets 16dp, since equals is called on the constant.
        if ("zhuge_appback".equals(mAdInfo.getPosition())) {
            return DensityUtils.dip2px(mContext, 32.0F);
        }
        return DensityUtils.dip2px(mContext, 16.0F);
    }

    @Override
    public void bindData(List<String> imageUrlList, String title, String source) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        if (tvSource != null) {
            tvSource.setText(source);
        }

        // Only the first URL is used. With an empty list no load starts, but the image is still
        // sized on the next step.
        if (ivBigImg != null && !CollectionUtils.isEmpty(imageUrlList)) {
            GlideUtil.loadAdImage(mContext, ivBigImg, imageUrlList.get(0), requestOptions);
        }
        setOneImageLayoutParams178(ivBigImg, getIntervalWidth());

        if (adLogoView != null) {
            adLogoView.setImageResource(AdLogoHelper.getLogoResourceId(mAdInfo));
        }
    }

    public ImageView getIvBigImg() {
        return ivBigImg;
    }

    public TextView getTvCreativeContent() {
        return tvCreativeContent;
    }

    public void setCreativeContent(String creativeContent) {
        if (tvCreativeContent != null) {
            tvCreativeContent.setText(creativeContent);
        }
    }
    @Override
    public AdLogoView getAdLogoView() {
        return adLogoView;
    }

    /**
     * When the flag is true, the source label turns to color_999999 and the view count to
     * color_616161. When it is false, both labels use color_666666.
     */
    public void setNewsStyle(boolean isNotNewsStyle) {

        if (tvSource != null) {
            tvSource.setTextColor(mContext.getResources().getColor(isNotNewsStyle ? R.color.color_999999 : R.color.color_666666));
        }
        if (tvViewCount != null) {
            tvViewCount.setTextColor(mContext.getResources().getColor(isNotNewsStyle ? R.color.color_616161 : R.color.color_666666));
        }
        if (tvTime != null) {
            tvTime.setVisibility(isNotNewsStyle ? View.VISIBLE : View.GONE);
        }
    }
}
