/*
 * Binds a big-picture info-stream ad layout to ad data. The constructor looks up the views, fills
 * the time and view-count labels once with random values, registers the click targets and builds
 * the Glide options. bindData then sets the title and source, sizes the image by placement and
 * loads it. It then calls setNewsStyle and finally sets the logo. The placement string from
 * mAdInfo.getPosition() decides the image width, the text colors and which close button is
 * visible. getAdCloseView returns the same close view that setNewsStyle shows for that placement.
 */
package com.quatatec.adengine.ad.view.adholder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.comm.libary.widget.RatioImageView;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.helps.AdLogoHelper;
import com.quatatec.adengine.utils.AdsUtils;
import com.quatatec.adengine.utils.DisplayUtil;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.adengine.utils.num.NumUtils;

import unnamed.DensityUtils;

public class InfoStreamBigPicAdViewHolder extends BaseAdViewHolder {

    public View mContainerView;
    public TextView tvTitle;
    public TextView tvSource;
    public RatioImageView adLogoView;
    /**
     * Close button beside the logo. setNewsStyle shows it only for the zhuge_Recharge and
     * zhuge_appback placements, and getAdCloseView returns it for those placements.
     */
    public ImageView ivAdlogoRightClose;

    public ImageView ivBigImg;
    public RequestOptions requestOptions;
    public TextView tvCreativeContent;

    /**
     * Top close button. Its visibility follows AdsUtils.isUseH5NewsStyle unless a placement branch
     * in setNewsStyle hides it. getAdLogoView also returns this view.
     */
    public View ivAdCloseTop;
    public TextView tvTime;
    public TextView tvViewcount;

    public InfoStreamBigPicAdViewHolder(Context context, View adRoot, AdInfo adInfo) {
        super(context, adInfo);
        mContainerView = adRoot.findViewById(R.id.ll_info_stream_root);
        tvTitle = (TextView) adRoot.findViewById(R.id.tv_title);
        tvSource = (TextView) adRoot.findViewById(R.id.tv_source);
        adLogoView = (RatioImageView) adRoot.findViewById(R.id.iv_ad_logo);
        ivAdlogoRightClose = (ImageView) adRoot.findViewById(R.id.iv_adlogo_right_close);
        ivAdCloseTop = adRoot.findViewById(R.id.iv_ad_close_top);
        ivBigImg = (ImageView) adRoot.findViewById(R.id.iv_big_img);
        tvCreativeContent = (TextView) adRoot.findViewById(R.id.tv_creative_content);


        tvTime = (TextView) adRoot.findViewById(R.id.tv_time);
        tvViewcount = (TextView) adRoot.findViewById(R.id.tv_view_count);

        // The label is filled once here with getRandowTime() plus a minutes-ago suffix, so a
        // rebind keeps the same text. setNewsStyle hides this label on every bind.
        if (tvTime != null) {
            tvTime.setText(getRandowTime() + "分钟前");
        }
        if (tvViewcount != null) {
            // The view count is set only at construction, and bindData never changes it.
            tvViewcount.setText(NumUtils.getRandowNum(40000, 10000) + "人浏览");
        }
        // This must run after the lookups above, because it reads the fields they assign.
        setClickViewList(adRoot);
        // CenterCrop runs before RoundedCorners, so the 3dp corners are cut on the cropped bitmap
        // that fills the view. One drawable serves for loading, for a null URL and for a failed
        // load.
        requestOptions = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dip2px(mContext, 3.0F)))
                .placeholder(R.drawable.ad_big_img_bg_infostream) // 占位
                .fallback(R.drawable.ad_big_img_bg_infostream) // url为空的时候
                .error(R.drawable.ad_big_img_bg_infostream); // 图片加载失败
    }

    private void setClickViewList(View adRoot) {
        clickViewList.add(tvTitle);
        clickViewList.add(tvSource);
        clickViewList.add(ivBigImg);
        clickViewList.add(tvViewcount);
        clickViewList.add(tvCreativeContent);
        clickViewList.add(mContainerView);
        clickViewList.add(adRoot);
    }


    public void bindData(String creativeImage, String title,
                         String source) {
        // The right-side close is reset to GONE on each bind, and setNewsStyle below shows it
        // again for the placements that use it. This way a reused holder does not keep the button
        // from an earlier placement.
        if (ivAdlogoRightClose != null) {
            ivAdlogoRightClose.setVisibility(View.GONE);
        }
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        if (tvSource != null) {
            tvSource.setText(source);
        }
        // zhuge_Recharge passes 16 straight to setOneImageLayoutParams178. News-style ads pass
        // 24dp to setOneImageLayoutParams178ForNormal, and all others pass 40dp.
        if (TextUtils.equals(mAdInfo.getPosition(), "zhuge_Recharge")) {
            setOneImageLayoutParams178(ivBigImg, 16);
        } else if (AdsUtils.isUseNewsStyle(mAdInfo)) {
            setOneImageLayoutParams178ForNormal(ivBigImg, DisplayUtil.dip2px(mContext, 24.0F));
        } else {
            setOneImageLayoutParams178ForNormal(ivBigImg, DisplayUtil.dip2px(mContext, 40.0F));
        }


        if (ivBigImg != null) {
            GlideUtil.loadAdImage(mContext, ivBigImg, creativeImage, requestOptions);
        }
        // This must come after the visibility reset above, or the placement-specific close button
        // could not be shown again.
        setNewsStyle();

        if (adLogoView != null) {
            adLogoView.setImageResource(AdLogoHelper.getLogoResourceId(mAdInfo));
        }
    }


    @Override
    public View getAdCloseView() {
        // For zhuge_appback and zhuge_Recharge this returns the logo-side close, which
        // setNewsStyle makes visible for those placements. If that view is absent, or for any
        // other placement, the top close is returned.
        if ("zhuge_appback".equals(mAdInfo.getPosition())
                || "zhuge_Recharge".equals(mAdInfo.getPosition())) {
            if (ivAdlogoRightClose != null) {
                return ivAdlogoRightClose;
            }
        }
        return ivAdCloseTop;
    }

    @Override
    public View getAdLogoView() {
        return ivAdCloseTop;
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

    /**
     * 设置信息流效果
     */
    public void setNewsStyle() {
        if (tvTime != null) {
            tvTime.setVisibility(View.GONE);
        }
        if (ivAdCloseTop != null) {
            // This sets the default top-close visibility, which the placement branches below may
            // override.
            if (AdsUtils.isUseH5NewsStyle(mAdInfo)) {
                ivAdCloseTop.setVisibility(View.GONE);
            } else {
                ivAdCloseTop.setVisibility(View.VISIBLE);
            }
        }
        // For the two weathervideo placements the big image loses its side margins, changed in
        // place on its current layout params. The title turns white, and the source and view count
        // turn light grey.
        if ("zhuge_weathervideo_AD1".equals(mAdInfo.getPosition())
                || "zhuge_weathervideo_AD2".equals(mAdInfo.getPosition())) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) ivBigImg.getLayoutParams();
            marginLayoutParams.leftMargin = 0;
            marginLayoutParams.rightMargin = 0;
            if (tvTitle != null) {
                tvTitle.setTextColor(Color.WHITE);
            }
            if (tvSource != null) {
                tvSource.setTextColor(mContext.getResources().getColor(R.color.color_BEBEBE));
            }
            if (tvViewcount != null) {
                tvViewcount.setTextColor(mContext.getResources().getColor(R.color.color_BEBEBE));
            }
        } else if ("zhuge_Recharge".equals(mAdInfo.getPosition())) {
            if (tvTitle != null) {
                tvTitle.setTextColor(Color.WHITE);
                tvTitle.setSingleLine(true);
                tvTitle.setEllipsize(TextUtils.TruncateAt.END);
            }
            if (ivAdCloseTop != null) {
                ivAdCloseTop.setVisibility(View.GONE);
            }
            if (ivAdlogoRightClose != null) {
                ivAdlogoRightClose.setVisibility(View.VISIBLE);
            }
            if (tvSource != null) {
                tvSource.setTextColor(mContext.getResources().getColor(R.color.white_a70));
            }
            if (tvViewcount != null) {
                tvViewcount.setTextColor(mContext.getResources().getColor(R.color.white_a70));
            }

            if (tvCreativeContent != null) {
                tvCreativeContent.setBackgroundResource(R.drawable.ads_rect_corner_12_charge);
            }
            //logo宽度
            if (adLogoView != null) {
                // The cast requires that adLogoView's parent is a LinearLayout. The logo width is
                // then fixed at 32dp.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) adLogoView.getLayoutParams();
                layoutParams.width = DisplayUtil.dip2px(mContext, 32.0F);
                adLogoView.setLayoutParams(layoutParams);
            }
        } else if ("zhuge_lockscreen".equals(mAdInfo.getPosition())) {
            if (ivAdCloseTop != null) {
                ivAdCloseTop.setVisibility(View.GONE);
            }
            if (tvTitle != null) {
                tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_ffffff));
            }
            if (tvSource != null) {
                tvSource.setTextColor(mContext.getResources().getColor(R.color.white_a70));
            }
            if (tvViewcount != null) {
                tvViewcount.setTextColor(mContext.getResources().getColor(R.color.white_a70));
            }
            if (tvCreativeContent != null) {
                tvCreativeContent.setBackgroundResource(R.drawable.ads_rect_corner_12_charge);
            }

        } else if ("zhuge_appback".equals(mAdInfo.getPosition())) {
            if (ivAdlogoRightClose != null) {
                ivAdlogoRightClose.setVisibility(View.VISIBLE);
            }
            if (ivAdCloseTop != null) {
                ivAdCloseTop.setVisibility(View.GONE);
            }

            //logo宽度
            if (adLogoView != null) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) adLogoView.getLayoutParams();
                layoutParams.width = DisplayUtil.dip2px(mContext, 32.0F);
                adLogoView.setLayoutParams(layoutParams);
            }
        }
    }

}
