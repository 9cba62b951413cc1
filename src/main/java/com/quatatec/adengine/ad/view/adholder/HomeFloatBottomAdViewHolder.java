/*
 * Wraps the home screen's bottom floating ad: title, source name, image, logo, close view and
 * action button text. The constructor looks up the views and builds two Glide option sets. The
 * first uses 7dp corners whose pattern depends on AdsUtils.isUseUnNewsNoCornersStyle; the second
 * rounds all four corners by 3dp. bindData chooses between them per ad, and the action text is set
 * separately through setCreativeContent.
 */
package com.quatatec.adengine.ad.view.adholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.helps.AdLogoHelper;
import com.quatatec.adengine.utils.AdsUtils;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.adengine.utils.RoundedCornersTransform;
import com.quatatec.adengine.utils.glide.ImageUtil;

import unnamed.DensityUtils;

/**
 * desc   : 底部悬浮广告
 */
public class HomeFloatBottomAdViewHolder extends BaseAdViewHolder {

    /**
     * Hides the inherited mContext; both are set to the same context.
     */
    public Context mContext;
    public TextView tvTitle; //标题
    public TextView tvSource; //广告来源
    public ImageView imgOne; //第一个图片
    public ImageView adLogoView; //广告logo
    public TextView tvCreativeContent;//行动按钮文字

    public RequestOptions requestOptions;
    public RequestOptions requestOptionsNews;

    public int defaultImageResource = R.drawable.ad_ztyw_img_left_7_bg;

    public HomeFloatBottomAdViewHolder(Context context, View itemView,AdInfo adInfo) {
        super(context, adInfo);
        this.mContext = context;
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvSource = itemView.findViewById(R.id.tv_source);
        adLogoView = itemView.findViewById(R.id.iv_ad_logo);
        // Stored in the inherited adCloseView field, which getAdLogoView below also returns.
        adCloseView = itemView.findViewById(R.id.iv_ad_close_top);
        imgOne = itemView.findViewById(R.id.img_one);
        tvCreativeContent = itemView.findViewById(R.id.tv_creative_content);

        boolean useUnNewsNoCornersStyle = AdsUtils.isUseUnNewsNoCornersStyle(adInfo);

        RoundedCornersTransform transform = new RoundedCornersTransform(this.mContext, DensityUtils.dp2px(this.mContext, 7));
        /**
         * 设置圆角需要哪边的
         */
        transform.setNeedCorner(!useUnNewsNoCornersStyle, false, !useUnNewsNoCornersStyle, false);

        if(useUnNewsNoCornersStyle){
            defaultImageResource = R.drawable.ad_ztyw_img_left_7_bg;
        }

        //加载图片的配置
        requestOptions = new RequestOptions()
                .placeholder(defaultImageResource) //加载成功之前占位图
                .fallback(defaultImageResource) //url为空的时候,显示的图片
                .error(defaultImageResource) //加载失败显示的图片
                .transforms(new CenterCrop(), transform);

        RoundedCornersTransform transformNews = new RoundedCornersTransform(this.mContext, DensityUtils.dp2px(this.mContext, 3));
        /**
         * 设置圆角需要哪边的
         */
        transformNews.setNeedCorner(true, true, true, true);
        // Starts from ImageUtil's default options rather than from the drawables above, then adds
        // CenterCrop and the 3dp all-corner rounding.
        requestOptionsNews = ImageUtil.getGlideDefaultRequestOptions()
                .transforms(new CenterCrop(),transformNews);
    }


    /**
     * The creativeContent argument is not read here; the button text is set through
     * setCreativeContent.
     */
    public void bindData(String img, String title, String adSourceName, String creativeContent) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        if (tvSource != null) {
            tvSource.setText(adSourceName);
        }
        if (imgOne != null) {
            // The options are chosen at each bind through AdsUtils.isUseNewsStyle, so one holder
            // can switch styles when its ad data changes.
            GlideUtil.loadAdImage(mContext,imgOne,img, AdsUtils.isUseNewsStyle(mAdInfo) ? requestOptionsNews : requestOptions);
        }
        if (adLogoView != null) {
            adLogoView.setImageResource(AdLogoHelper.getLogoResourceId(mAdInfo));
        }
    }

    /**
     * Returns the close view found in the constructor, not a logo view.
     */
    @Override
    public View getAdLogoView() {
        return adCloseView;
    }



    public ImageView getImgOne() {
        return imgOne;
    }

    public TextView getTvCreativeContent() {
        return tvCreativeContent;
    }

    public void setCreativeContent(String creativeContent) {
        if(tvCreativeContent != null) {
            tvCreativeContent.setText(creativeContent);
        }
    }
}
