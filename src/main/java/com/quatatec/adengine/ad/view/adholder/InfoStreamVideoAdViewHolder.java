/*
 * Fills a video info-stream ad card. The constructor finds the child views, adds the clickable
 * ones to clickViewList, sets the time and view-count text, and builds a rounded image option set.
 * bindData moves the given ad video view out of its current parent into flVideoLayout, where it
 * fills the frame, then calls setNewsStyle to set close-button visibility and text colors for the
 * ad's position. For the appback and Recharge positions, getAdCloseView returns the right-side
 * close button, and setNewsStyle makes that same button visible for those positions.
 */
package com.quatatec.adengine.ad.view.adholder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.comm.libary.widget.RatioImageView;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.helps.AdLogoHelper;
import com.quatatec.adengine.utils.AdsUtils;
import com.quatatec.adengine.utils.num.NumUtils;

import unnamed.DensityUtils;

/**
 * 信息流广告相关试图,视频广告
 */
public class InfoStreamVideoAdViewHolder extends BaseAdViewHolder {
    //容器
    public View mContainerView;
    //标题
    public TextView tvTitle;
    //广告标题
    public TextView tvSource;
    //adlogo
    public RatioImageView adLogoView;

    //关闭按钮
    public View ivAdCloseTop;
    //右侧关闭按钮
    public ImageView ivAdlogoRightClose;
    //广告内容
    public TextView tvCreativeContent;

    public TextView tvTime;

    public TextView tvViewcount;

    public FrameLayout flVideoLayout;

    /**
     * Center-crop followed by 3dp rounded corners, with the same drawable for placeholder,
     * fallback and error.
     */
    public RequestOptions requestOptions;

    /**
     * This constructor does not assign mContext itself; the dp conversion below reads the value
     * that is already there.
     */
    public InfoStreamVideoAdViewHolder(Context context, View adView, AdInfo mAdInfo) {
        super(context, mAdInfo);

        mContainerView = adView.findViewById(R.id.ll_info_stream_root);

        tvTitle = adView.findViewById(R.id.tv_title);
        tvSource = adView.findViewById(R.id.tv_source);
        adLogoView = adView.findViewById(R.id.iv_ad_logo);
        ivAdCloseTop = adView.findViewById(R.id.iv_ad_close_top);

        // The right-side close button, used only for the appback and Recharge positions.
        ivAdlogoRightClose = adView.findViewById(R.id.iv_adlogo_right_close);

        tvCreativeContent = adView.findViewById(R.id.tv_creative_content);

        tvTime = adView.findViewById(R.id.tv_time);

        tvViewcount = adView.findViewById(R.id.tv_view_count);
        flVideoLayout = adView.findViewById(R.id.fl_video_layout);

        // Must follow the lookups. The video frame and the view count are clickable here, unlike
        // in the image holders.
        setClickViewList(adView);

        if (null != tvTime) {
            tvTime.setText(getRandowTime() + "分钟前");
        }

        if (null != tvViewcount) {
            tvViewcount.setText(NumUtils.getRandowNum(40000, 10000) + "人浏览");
        }

        requestOptions = new RequestOptions()
                .transforms(new CenterCrop(), new RoundedCorners(DensityUtils.dp2pxInt(mContext, 3.0F)))
                .placeholder(R.drawable.ad_big_img_bg_infostream) // 占位图
                .fallback(R.drawable.ad_big_img_bg_infostream) // url为空的时候显示的占位图
                .error(R.drawable.ad_big_img_bg_infostream); // 请求失败时显示的图片
    }


    private void setClickViewList(View adView) {
        clickViewList.add(tvTitle);
        clickViewList.add(tvSource);
        clickViewList.add(flVideoLayout);
        clickViewList.add(tvViewcount);
        clickViewList.add(tvCreativeContent);

        //添加容器视图
        clickViewList.add(mContainerView);

        //全部可点击
        clickViewList.add(adView);
    }

    @Override
    public View getAdCloseView() {
        // Falls back to the top close button when the layout has no right-side button, even for
        // these positions.
        if ("zhuge_appback".equals(mAdInfo.getPosition()) || "zhuge_Recharge".equals(mAdInfo.getPosition())) {
            if (null != ivAdlogoRightClose) {
                return ivAdlogoRightClose;
            }
        }

        return ivAdCloseTop;
    }

    @Override
    public View getAdLogoView() {
        return ivAdCloseTop;
    }

    /**
     * The right close button is hidden first so that a reused holder starts from a known state;
     * setNewsStyle shows it again where the position calls for it.
     */
    public void bindData(String itemTitle, String source, View adVideoView) {
        if (ivAdlogoRightClose != null) {
            ivAdlogoRightClose.setVisibility(View.GONE);
        }

        if (null != tvTitle) {
            tvTitle.setText(itemTitle);
        }

        if (null != tvSource) {
            tvSource.setText(source);
        }

        // A View can have only one parent, and addView throws IllegalStateException if the child
        // is still attached elsewhere, so the video is detached from its previous container first.
        if (null != adVideoView && null != flVideoLayout) {
            if (null != adVideoView.getParent()) {
                ViewGroup temp = (ViewGroup) adVideoView.getParent();
                if (null != temp) {
                    temp.removeView(adVideoView);
                }
            }
            flVideoLayout.setVisibility(View.VISIBLE);
            // Clears any video left in the frame from an earlier bind before adding the new one.
            flVideoLayout.removeAllViews();
            FrameLayout.LayoutParams mVideoContentLP = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT);
            flVideoLayout.addView(adVideoView, mVideoContentLP);
        }

        // Runs after the top close button's default visibility could be reset, so the per-position
        // branches below have the final say.
        setNewsStyle();
        if (null != adLogoView) {
            adLogoView.setImageResource(AdLogoHelper.getLogoResourceId(mAdInfo));
        }
    }

    public FrameLayout getFlVideoLayout() {
        return flVideoLayout;
    }

    public TextView getTvCreativeContent() {
        return tvCreativeContent;
    }

    public void setCreativeContent(String body) {
        if (null != tvCreativeContent)
            tvCreativeContent.setText(body);
    }

    /**
     * The first block sets the top close button from isUseH5NewsStyle. The later position branches
     * can override that, so the order of these blocks matters.
     */
    public void setNewsStyle() {
        if (null != ivAdCloseTop) {
            if (AdsUtils.isUseH5NewsStyle(mAdInfo)) {
                ivAdCloseTop.setVisibility(View.GONE);
            } else {
                ivAdCloseTop.setVisibility(View.VISIBLE);
            }
        }
        if (null != tvTime) {
            tvTime.setVisibility(View.GONE);
        }

        // For the weather-video positions, this requires flVideoLayout to exist and its layout
        // params to be MarginLayoutParams; otherwise the cast or the field access throws. The
        // margins are zeroed so the video spans the full width.
        if ("zhuge_weathervideo_AD1".equals(mAdInfo.getPosition()) || "zhuge_weathervideo_AD2".equals(mAdInfo.getPosition())) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) flVideoLayout.getLayoutParams();
            mlp.leftMargin = 0;
            mlp.rightMargin = 0;

            if (null != tvTitle) {
                tvTitle.setTextColor(Color.WHITE);
            }

            if (null != tvSource) {
                tvSource.setTextColor(mContext.getResources().getColor(R.color.color_BEBEBE));
            }

            if (null != tvViewcount) {
                tvViewcount.setTextColor(mContext.getResources().getColor(R.color.color_BEBEBE));
            }
        } else if ("zhuge_Recharge".equals(mAdInfo.getPosition())) {
            if (null != tvTitle) {
                tvTitle.setTextColor(Color.WHITE);
                tvTitle.setSingleLine(true);
                tvTitle.setEllipsize(TextUtils.TruncateAt.END);
            }

            if (ivAdlogoRightClose != null) {
                ivAdlogoRightClose.setVisibility(View.VISIBLE);
            }

            if (ivAdCloseTop != null) {
                ivAdCloseTop.setVisibility(View.GONE);
            }

            if (null != tvSource) {
                tvSource.setTextColor(mContext.getResources().getColor(R.color.white_a70));
            }
            if (null != tvViewcount) {
                tvViewcount.setTextColor(mContext.getResources().getColor(R.color.white_a70));
            }

            if (null != tvCreativeContent)
                tvCreativeContent.setBackgroundResource(R.drawable.ads_rect_corner_12_charge);
        } else if ("zhuge_appback".equals(mAdInfo.getPosition())) {
            if (ivAdlogoRightClose != null) {
                ivAdlogoRightClose.setVisibility(View.VISIBLE);
            }

            if (ivAdCloseTop != null) {
                ivAdCloseTop.setVisibility(View.GONE);
            }
        }
    }
}
