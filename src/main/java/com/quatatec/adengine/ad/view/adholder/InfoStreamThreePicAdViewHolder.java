/*
 * Builds and fills a three-image info-stream ad card from an inflated ad view. The constructor
 * looks up the child views, adds the clickable ones to the inherited clickViewList, fills the time
 * and view-count labels, and prepares three Glide option sets: left-rounded, right-rounded and
 * square. bindData sets the title and source, loads up to three image URLs with those options, and
 * passes each image view with a placement-based gap to setThreeImageLayoutParams178. It then calls
 * setNewsStyle, which sets the close button's visibility and the colors for the ad's position.
 */
package com.quatatec.adengine.ad.view.adholder;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.comm.libary.widget.RatioImageView;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.helps.AdLogoHelper;
import com.quatatec.adengine.utils.AdsUtils;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.adengine.utils.RoundedCornersTransform;
import com.quatatec.adengine.utils.num.NumUtils;

import java.util.List;

import unnamed.DensityUtils;

/**
 * 信息流广告相关试图，3图样式广告
 */
public class InfoStreamThreePicAdViewHolder extends BaseAdViewHolder {

    //容器
    public View mContainerView;
    //标题
    public TextView tvTitle;
    //广告标题
    public TextView tvSource;
    //广告时间
    public TextView tvTime;
    //广告内容
    public TextView tvCreativeContent;
    //浏览量
    public TextView tvViewcount;
    //adlogo
    public RatioImageView adLogoView;

    //关闭按钮
    public View ivAdCloseTop;

    //第一张图片
    public ImageView imgOne;
    //第二张图片
    public ImageView imgTwo;
    //第三张图片
    public ImageView imgThree;

    /**
     * Options for the first image: center-crop, then rounding only on the corners flagged true in
     * setNeedCorner(true, false, true, false). Placeholder, fallback and error all use the left
     * background drawable.
     */
    public RequestOptions requestOptionsCornerLeft;
    /**
     * Options for the third image, with the opposite corner flags (false, true, false, true) and
     * the right background drawable.
     */
    public RequestOptions requestOptionsCornerRight;
    /**
     * Options for the middle image: center-crop with no rounding, and a solid color resource for
     * placeholder, fallback and error.
     */
    public RequestOptions requestOptions;

    public InfoStreamThreePicAdViewHolder(Context context, View adView, AdInfo mAdInfo) {
        super(context, mAdInfo);
        // The transforms below read mContext, so it has to be assigned before them.
        this.mContext = context;

        mContainerView = adView.findViewById(R.id.ll_info_stream_root);

        tvTitle = adView.findViewById(R.id.tv_title);
        tvSource = adView.findViewById(R.id.tv_source);
        tvTime = adView.findViewById(R.id.tv_time);

        tvCreativeContent = adView.findViewById(R.id.tv_creative_content);

        tvViewcount = adView.findViewById(R.id.tv_view_count);

        adLogoView = adView.findViewById(R.id.iv_ad_logo);
        ivAdCloseTop = adView.findViewById(R.id.iv_ad_close_top);
        imgOne = adView.findViewById(R.id.img_one);
        imgTwo = adView.findViewById(R.id.img_two);
        imgThree = adView.findViewById(R.id.img_three);

        // Must run after the lookups above, because it adds those fields to clickViewList; any id
        // missing from the layout adds a null entry.
        setClickViewList(adView);

        if (null != tvTime) {
            // The time and view-count texts are set once here, not on each bindData call.
            tvTime.setText(getRandowTime() + "分钟前");
        }

        if (null != tvViewcount) {
            tvViewcount.setText(NumUtils.getRandowNum(40000, 10000) + "人浏览");
        }

        // The corner radius is 3dp, converted to pixels for the current screen density.
        RoundedCornersTransform transform = new RoundedCornersTransform(mContext, DensityUtils.dp2px(mContext, 3.0F));
        transform.setNeedCorner(true, false, true, false);
        requestOptionsCornerLeft = new RequestOptions()
                .placeholder(R.drawable.ad_three_img_left_bg)
                .fallback(R.drawable.ad_three_img_left_bg)
                .error(R.drawable.ad_three_img_left_bg)
                .transforms(new CenterCrop(), transform);

        RoundedCornersTransform transform2 = new RoundedCornersTransform(mContext, DensityUtils.dp2px(mContext, 3.0F));
        transform2.setNeedCorner(false, true, false, true);
        requestOptionsCornerRight = new RequestOptions()
                .placeholder(R.drawable.ad_three_img_right_bg)
                .fallback(R.drawable.ad_three_img_right_bg)
                .error(R.drawable.ad_three_img_right_bg)
                .transforms(new CenterCrop(), transform2);

        requestOptions = new RequestOptions()
                .placeholder(R.color.color_EBE8E8)
                .fallback(R.color.color_EBE8E8)
                .error(R.color.color_EBE8E8)
                .transform(new CenterCrop());
    }

    /**
     * Returns a horizontal gap in pixels chosen by ad position. For example, "zhuge_appback" or
     * "zhuge_lockscreen" gives 42dp and "zhuge_setcity_bottom" gives 26dp; any other position
     * gives 26dp when isUseNewsStyle is true, otherwise 42dp.
     */
    private int getIntervalWidth() {
        int intervalWidth = 0;
        if ("zhuge_appback".equals(mAdInfo.getPosition()) || "zhuge_lockscreen".equals(mAdInfo.getPosition())) {
            intervalWidth = DensityUtils.dp2pxInt(mContext, 42.0F);
        } else {
            if ("zhuge_setcity_bottom".equals(mAdInfo.getPosition())) {
                intervalWidth = DensityUtils.dp2pxInt(mContext, 26.0F);
            } else {
                intervalWidth = DensityUtils.dp2pxInt(mContext, AdsUtils.isUseNewsStyle(mAdInfo) ? 26.0F : 42.0F);
            }
        }

        return intervalWidth;
    }

    /**
     * Adding the root adView as well makes a tap anywhere on the card count as a click.
     */
    private void setClickViewList(View adView) {
        clickViewList.add(tvTitle);
        clickViewList.add(tvSource);
        clickViewList.add(imgOne);
        clickViewList.add(imgTwo);
        clickViewList.add(imgThree);
        clickViewList.add(tvCreativeContent);
        //添加容器视图
        clickViewList.add(mContainerView);
        //全部可点击
        clickViewList.add(adView);
    }

    @Override
    public void bindData(List<String> imageList, String itemTitle, String source) {
        if (null != tvTitle) {
            tvTitle.setText(itemTitle);
        }

        if (null != tvSource) {
            tvSource.setText(source);
        }

        // How the images are filled: with one URL, all three views show it. With two, the first
        // two get their own URLs and the third repeats the first. With three or more, the first
        // three are used and the rest are ignored. With an empty list nothing is loaded, and the
        // views keep whatever they showed before.
        if (!AdsUtils.isListNullOrEmpty(imageList)) {
            String img1 = imageList.get(0);
            GlideUtil.loadAdImage(mContext, imgOne, img1, requestOptionsCornerLeft);
            if (imageList.size() > 1) {
                String img2 = imageList.get(1);
                GlideUtil.loadAdImage(mContext, imgTwo, img2, requestOptions);
            } else {
                GlideUtil.loadAdImage(mContext, imgTwo, img1, requestOptions);
                GlideUtil.loadAdImage(mContext, imgThree, img1, requestOptionsCornerRight);
            }

            if (imageList.size() > 2) {
                String img3 = imageList.get(2);
                GlideUtil.loadAdImage(mContext, imgThree, img3, requestOptionsCornerRight);
            } else {
                GlideUtil.loadAdImage(mContext, imgThree, img1, requestOptionsCornerRight);
            }

        }

        // Runs even when no images were loaded, so the sizes are set in every case.
        // getIntervalWidth is evaluated again for each view.
        setThreeImageLayoutParams178(imgOne, getIntervalWidth());
        setThreeImageLayoutParams178(imgTwo, getIntervalWidth());
        setThreeImageLayoutParams178(imgThree, getIntervalWidth());

        // Called after the texts are set, so the position-specific colors apply to the newly bound
        // content.
        setNewsStyle();
        if (null != adLogoView) {
            adLogoView.setImageResource(AdLogoHelper.getLogoResourceId(mAdInfo));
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

    public ImageView getImgThree() {
        return imgThree;
    }

    public ImageView getImgTwo() {
        return imgTwo;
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
     * Always hides the time label. The top close button is hidden only when isUseH5NewsStyle is
     * true and is shown otherwise.
     */
    public void setNewsStyle() {
        if (null != tvTime) {
            tvTime.setVisibility(View.GONE);
        }

        if (null != ivAdCloseTop) {
            if (AdsUtils.isUseH5NewsStyle(mAdInfo)) {
                ivAdCloseTop.setVisibility(View.GONE);
            } else {
                ivAdCloseTop.setVisibility(View.VISIBLE);
            }
        }

        // Only the "zhuge_Recharge" position restyles the text: a white single-line title that
        // ends in an ellipsis, white_a70 source and view-count text, and a rounded background on
        // the creative content.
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
}
