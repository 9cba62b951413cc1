/*
 * Fills a single-image info-stream ad card. The constructor finds the views, adds the clickable
 * ones to clickViewList, sets the time and view-count labels, and picks one image option set from
 * the ad's style checks. The list form of bindData passes the first image to the four-argument
 * bindData. That method sets the top close button's visibility, the title and both bottom labels,
 * loads the image, then applies setNewsStyle and the logo.
 */
package com.quatatec.adengine.ad.view.adholder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.comm.libary.widget.RatioImageView;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.helps.AdLogoHelper;
import com.quatatec.adengine.utils.AdsUtils;
import com.quatatec.adengine.utils.CollectionUtils;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.adengine.utils.RoundedCornersTransform;
import com.quatatec.adengine.utils.num.NumUtils;

import java.util.List;

import unnamed.DensityUtils;

/**
 * 信息流广告相关试图
 */
public class InfoStreamZtywAdViewHolder extends BaseAdViewHolder {

    //容器
    public View mContainerView;
    /**
     * Redeclares mContext and hides the inherited field of that name; methods in this class read
     * this copy, which the constructor assigns.
     */
    public Context mContext;

    //标题
    public TextView tvTitle;
    //广告标题
    public TextView tvSource;

    /**
     * Bottom-right label, filled from bindData's rightBottomTitle argument.
     */
    public TextView tvSourceBottom;
    //adlogo
    public RatioImageView adLogoView;

    //第一张图片
    public ImageView imgOne;

    //关闭按钮
    public View ivAdCloseTop;

    //广告内容
    public TextView tvCreativeContent;

    public TextView tvTime;

    public TextView tvViewcount;
    /**
     * The only image option set. It is chosen once in the constructor, so later changes to the
     * AdInfo style do not affect it.
     */
    public RequestOptions requestOptionsNews;


    /**
     * mContext must be assigned here before the option sets below, which read it.
     */
    public InfoStreamZtywAdViewHolder(Context context, RelativeLayout adView, AdInfo mAdInfo) {
        super(context, mAdInfo);
        this.mContext = context;

        tvTitle = adView.findViewById(R.id.tv_title);
        mContainerView = adView.findViewById(R.id.ll_info_stream_root);
        tvSource = adView.findViewById(R.id.tv_source);
        tvSourceBottom = adView.findViewById(R.id.tv_source_bottom);

        adLogoView = adView.findViewById(R.id.iv_ad_logo);
        ivAdCloseTop = adView.findViewById(R.id.iv_ad_close_top);

        imgOne = adView.findViewById(R.id.img_one);

        tvCreativeContent = adView.findViewById(R.id.tv_creative_content);

        tvTime = adView.findViewById(R.id.tv_time);

        tvViewcount = adView.findViewById(R.id.tv_viewcount);

        // Must follow the lookups, since it adds the fields found above.
        setClickViewList(adView);

        if (null != tvTime) {
            tvTime.setText(getRandowTime() + "分钟前");
        }

        if (null != tvViewcount) {
            tvViewcount.setText(NumUtils.getRandowNum(40000, 10000) + "人浏览");
        }

        // The checks run in order, so news style wins even if the no-corners check would also
        // match. News style rounds 3dp corners with setNeedCorner(true, false, true, false).
        // No-corners style uses a plain crop on a color placeholder. Any other style rounds the
        // same flagged corners at 7dp.
        if (AdsUtils.isUseNewsStyle(mAdInfo)) {
            RoundedCornersTransform transformNews = new RoundedCornersTransform(mContext, DensityUtils.dp2px(mContext, 3.0F));
            transformNews.setNeedCorner(true, false, true, false);
            requestOptionsNews = new RequestOptions()
                    .placeholder(R.drawable.ad_ztyw_img_left_3_bg)
                    .fallback(R.drawable.ad_ztyw_img_left_3_bg)
                    .error(R.drawable.ad_ztyw_img_left_3_bg)
                    .transforms(new CenterCrop(), transformNews);
        } else if (AdsUtils.isUseUnNewsNoCornersStyle(mAdInfo)) {
            requestOptionsNews = new RequestOptions()
                    .placeholder(R.color.color_EBE8E8)
                    .fallback(R.color.color_EBE8E8)
                    .error(R.color.color_EBE8E8)
                    .transforms(new CenterCrop());
        } else {
            RoundedCornersTransform transformNews = new RoundedCornersTransform(mContext, DensityUtils.dp2px(mContext, 7.0F));
            transformNews.setNeedCorner(true, false, true, false);
            requestOptionsNews = new RequestOptions()
                    .placeholder(R.drawable.ad_ztyw_img_left_7_bg)
                    .fallback(R.drawable.ad_ztyw_img_left_7_bg)
                    .error(R.drawable.ad_ztyw_img_left_7_bg)
                    .transforms(new CenterCrop(), transformNews);
        }
    }

    /**
     * Adding the root adView makes the whole card clickable.
     */
    private void setClickViewList(View adView) {
        clickViewList.add(tvTitle);
        clickViewList.add(tvSource);
        clickViewList.add(imgOne);
        clickViewList.add(tvCreativeContent);

        //添加容器视图
        clickViewList.add(mContainerView);

        //全部可点击
        clickViewList.add(adView);
    }

    @Override
    public void bindData(List<String> imageList, String itemTitle, String source) {
        // Only the first URL is used. The right-bottom label gets an empty string. With an empty
        // list nothing is bound at all, not even the title.
        if (!CollectionUtils.isEmpty(imageList)) {
            bindData(imageList.get(0), itemTitle, source, "");
        }
    }

    @Override
    public View getAdCloseView() {
        return ivAdCloseTop;
    }

    @Override
    public View getAdLogoView() {
        return ivAdCloseTop;
    }

    public ImageView getImgOne() {
        return imgOne;
    }

    public TextView getTvCreativeContent() {
        return tvCreativeContent;
    }

    /**
     * Does nothing if the layout has no creative-content view.
     */
    public void setCreativeContent(String body) {
        if (null != tvCreativeContent)
            tvCreativeContent.setText(body);
    }

    /**
     * Hides the time label and restyles the text only for "zhuge_Recharge"; the close button is
     * handled in bindData instead.
     */
    public void setNewsStyle() {
        if (null != tvTime) {
            tvTime.setVisibility(View.GONE);
        }

        if ("zhuge_Recharge".equals(mAdInfo.getPosition())) {
            if (null != tvTitle) {
                tvTitle.setTextColor(Color.WHITE);
                tvTitle.setSingleLine(true);
                tvTitle.setEllipsize(TextUtils.TruncateAt.END);
            }

            if (null != tvSource) {
                tvSource.setTextColor(mContext.getResources().getColor(R.color.white_a70));
            }
            if (null != tvViewcount) {
                tvViewcount.setTextColor(mContext.getResources().getColor(R.color.white_a70));
            }

            if (null != tvCreativeContent)
                tvCreativeContent.setBackgroundResource(R.drawable.ads_rect_corner_12_charge);
        }
    }

    /**
     * The top close button is hidden only when isUseH5NewsStyle is true and is shown otherwise.
     */
    public void bindData(String itemImg, String itemTitle, String leftBottomTitle, String rightBottomTitle) {
        if (null != ivAdCloseTop) {
            if (AdsUtils.isUseH5NewsStyle(mAdInfo)) {
                ivAdCloseTop.setVisibility(View.GONE);
            } else {
                ivAdCloseTop.setVisibility(View.VISIBLE);
            }
        }

        if (null != tvTitle) {
            tvTitle.setText(itemTitle);
        }

        if (null != tvSource) {
            tvSource.setText(leftBottomTitle);
        }


        if (null != tvSourceBottom) {
            tvSourceBottom.setText(rightBottomTitle);
        }

        // Loads into imgOne with the option set chosen in the constructor, so the placeholder
        // matches the selected corner style.
        if (null != imgOne) {
            GlideUtil.loadAdImage(mContext, imgOne, itemImg, requestOptionsNews);
        }

        // Runs after the texts are set, so the Recharge colors apply to the bound content.
        setNewsStyle();
        if (null != adLogoView) {
            adLogoView.setImageResource(AdLogoHelper.getLogoResourceId(mAdInfo));
        }
    }
}
