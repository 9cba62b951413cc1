/*
 * Binds a feed-style ad card. The constructor looks up its child views, fills the time and
 * view-count labels with generated values, and picks one set of Glide RequestOptions based on the
 * style of the AdInfo. bindData then writes the title, creative name and source text, loads the
 * main image with that option set, and shows the ad's logo. Every view is null-checked before use,
 * so layouts that leave out some of these ids still bind. Call the constructor first, then
 * bindData; setCreativeContent can be called on its own.
 */
package com.quatatec.adengine.ad.view.adholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.helps.AdLogoHelper;
import com.quatatec.adengine.utils.AdsUtils;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.adengine.utils.RoundedCornersTransform;
import com.quatatec.adengine.widget.AdLogoView;

import unnamed.DensityUtils;

/**
 * Description: 信息流自物引擎广告 ViewHolder
 */

public class InfoStreamZwytAdViewHolder extends BaseAdViewHolder {

    public TextView tvTitle;
    public TextView tvSource;
    public TextView tvSourceBottom;
    public ImageView imgOne;
    public TextView tvCreativeContent;
    public TextView tvTime;
    public TextView tvViewcount;
    public Context mContext;

    public AdLogoView adLogoView;
    /**
     * Built once in the constructor and read by bindData for the main image; the style branch that
     * runs sets its corner radius and placeholder.
     */
    public RequestOptions requestOptionsNews;
    public RequestOptions requestOptions;

    public ConstraintLayout mVipGuideLayout;

    public InfoStreamZwytAdViewHolder(Context context, View rootView, AdInfo theAdInfo) {
        super(context, rootView, theAdInfo);
        mContext = context;

        tvTitle = rootView.findViewById(R.id.tv_title);
        tvSource = rootView.findViewById(R.id.tv_source);
        tvSourceBottom = rootView.findViewById(R.id.tv_source_bottom);
        adLogoView = rootView.findViewById(R.id.iv_ad_logo);
        imgOne = rootView.findViewById(R.id.img_one);
        tvCreativeContent = rootView.findViewById(R.id.tv_creative_content);
        tvTime = rootView.findViewById(R.id.tv_time);
        tvViewcount = rootView.findViewById(R.id.tv_viewcount);
        // The label is set once here from getRandowTime plus a minutes-ago suffix, so it does not
        // change on later bindData calls.
        if (tvTime != null) {
            tvTime.setText(getRandowTime() + "分钟前");
        }

        if (tvViewcount != null) {
            tvViewcount.setText(com.quatatec.adengine.utils.num.NumUtils.getRandowNum(40000, 10000) + "人浏览");
        }
        // The styles are tested in order: news style, then the no-corner style. Any other style
        // falls through to the 7dp branch.
        if (AdsUtils.isUseNewsStyle(theAdInfo)) {//只有对应的样式才替换图片
            RoundedCornersTransform transform = new RoundedCornersTransform(mContext, DensityUtils.dpToPx(mContext, 3.0F));
            // Only the first and third corner flags are set, so just two corners get the 3dp
            // rounding.
            transform.setNeedCorner(true, false, true, false);
            requestOptionsNews = new RequestOptions()
                    .placeholder(R.drawable.ad_ztyw_img_left_3_bg)
                    .fallback(R.drawable.ad_ztyw_img_left_3_bg)
                    .error(R.drawable.ad_ztyw_img_left_3_bg).transforms(new CenterCrop(), transform);
        } else if (AdsUtils.isUseUnNewsNoCornersStyle(theAdInfo)) {
            // No rounding in this branch; a flat colour serves as the placeholder, fallback and
            // error image.
            requestOptionsNews = new RequestOptions().placeholder(R.color.color_EBE8E8)
                    .fallback(R.color.color_EBE8E8)
                    .error(R.color.color_EBE8E8).transforms(new CenterCrop());
        } else {
            // Default branch: the same two corners as the news style, but with a 7dp radius and
            // its own 7dp background drawable.
            RoundedCornersTransform transform = new RoundedCornersTransform(mContext, DensityUtils.dpToPx(mContext, 7.0F));
            transform.setNeedCorner(true, false, true, false);
            requestOptionsNews = new RequestOptions()
                    .placeholder(R.drawable.ad_ztyw_img_left_7_bg)
                    .fallback(R.drawable.ad_ztyw_img_left_7_bg)
                    .error(R.drawable.ad_ztyw_img_left_7_bg).transforms(new CenterCrop(), transform);
        }
    }


    public void bindData(String mImgOne, String mTitle, String mCreativeName, String sourceData) {
        if (tvTitle != null) {
            tvTitle.setText(mTitle);
        }
        if (tvSource != null) {
            tvSource.setText(mCreativeName);
        }
        if (tvSourceBottom != null) {
            tvSourceBottom.setText(sourceData);
        }

        if (imgOne != null) {
            // Through requestOptionsNews, Glide shows the placeholder while loading, the fallback
            // for a null URL and the error drawable on failure.
            GlideUtil.loadAdImage(mContext, imgOne, mImgOne, requestOptionsNews);
        }
        if (adLogoView != null) {
            // The logo is resolved from mAdInfo, the AdInfo held by the base class, not from the
            // bindData arguments.
            int adLogoId = AdLogoHelper.getLogoResourceId(mAdInfo);
            adLogoView.setImageResource(adLogoId);
        }
    }

    public ImageView getImgOne() {
        return imgOne;
    }

    public TextView getTvCreativeContent() {
        return tvCreativeContent;
    }

    /**
     * bindData does not fill the creative content view, so callers set it here; nothing happens if
     * the layout lacks it.
     */
    public void setCreativeContent(String content) {
        if (tvCreativeContent != null) {
            tvCreativeContent.setText(content);
        }
    }

}
