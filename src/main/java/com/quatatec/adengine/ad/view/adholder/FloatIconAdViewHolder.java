/*
 * Wraps a floating icon ad that shows either a circular image or an image inside a rounded layout,
 * plus a source logo. The constructor gives the base class no root view, so mRootView stays null
 * and the views are looked up on the passed view. The constructor also builds the Glide options
 * once. bindData chooses a display path from the ad info and then sets the logo.
 */
package com.quatatec.adengine.ad.view.adholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.helps.AdLogoHelper;
import com.quatatec.adengine.utils.AdsUtils;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.adengine.widget.RoundRectLayout;

import unnamed.DensityUtils;

public class FloatIconAdViewHolder extends BaseAdViewHolder {
    public ImageView ivAdLogo;
    public ImageView ivYunying;
    public ImageView iv_zixunying_close; //自运营关闭icon
    public ImageView ivYunyingCircle;
    public RoundRectLayout mRoundRectLayout;

    public RequestOptions requestOptions;
    public RequestOptions circleRequestOptions;
    public RoundedCorners mRoundedCorners;
    public CircleCrop mCircleCrop;

    public FloatIconAdViewHolder(Context context, View view, AdInfo adInfo) {
        super(context, adInfo);

        ivAdLogo = view.findViewById(R.id.iv_ad_logo);
        ivYunying = view.findViewById(R.id.iv_yunying);
        ivYunyingCircle = view.findViewById(R.id.iv_yunying_circle);
        iv_zixunying_close = view.findViewById(R.id.iv_zixunying_close);
        mRoundRectLayout = view.findViewById(R.id.view_round_layout);


        // The 12dp radius is converted to pixels once. The resulting RoundedCorners is added to
        // the options only later, in setVoiceRightIcon, and only for sources other than ziyunying.
        int radius = DensityUtils.dp2px(mContext, 12);
        mRoundedCorners = new RoundedCorners(radius);
        // CenterCrop is the base transform, and one drawable serves as the placeholder, the
        // fallback for a null URL and the error image.
        requestOptions = new RequestOptions()
                .transform(new CenterCrop())
                .placeholder(R.drawable.ad_container_e8e8_round_7_bg) //加载成功之前占位图
                .fallback(R.drawable.ad_container_e8e8_round_7_bg) //url为空的时候,显示的图片
                .error(R.drawable.ad_container_e8e8_round_7_bg); //加载失败显示的图片

        // Built with the same transform and drawables as requestOptions; this instance is used
        // only for the circular image view.
        circleRequestOptions =
                new RequestOptions()
                .transform(new CenterCrop())
                .placeholder(R.drawable.ad_container_e8e8_round_7_bg) //加载成功之前占位图
                .fallback(R.drawable.ad_container_e8e8_round_7_bg) //url为空的时候,显示的图片
                .error(R.drawable.ad_container_e8e8_round_7_bg); //加载失败显示的图片
    }

    /**
     * When AdsUtils.isTopTitleRightIcon holds, the close icon is hidden and the image loads into
     * the circular view. Otherwise the rounded layout is shown and the image loads into ivYunying.
     */
    private void setVoiceRightIcon(String imageUrl){
        if(AdsUtils.isTopTitleRightIcon(mAdInfo)){
            iv_zixunying_close.setVisibility(View.GONE);
            ivYunyingCircle.setVisibility(View.VISIBLE);
            if (ivYunyingCircle != null) {
                GlideUtil.loadAdImage(mContext, ivYunyingCircle, imageUrl, circleRequestOptions);
            }
        } else{
            mRoundRectLayout.setVisibility(View.VISIBLE);
            //加载自营广告封面
            if (ivYunying != null) {
                if(TextUtils.equals(mAdInfo.getAdSource(),"ziyunying")){
                }else{
                    // The transform is applied to the requestOptions field itself, so every later
                    // load through this holder uses the changed options too; a ziyunying source
                    // skips this call.
                    requestOptions.transform(mRoundedCorners);
                }
                GlideUtil.loadAdImage(mContext, ivYunying, imageUrl, requestOptions);
            }
        }
    }

    /**
     * 绑定
     *
     * @param imageUrl
     */
    public void bindData(String imageUrl) {
        // The image must be routed first because that step decides which image view is shown; the
        // logo is set afterwards regardless of the route.
        setVoiceRightIcon(imageUrl);
        //设置广告logo
        if (ivAdLogo != null) {
            ivAdLogo.setImageResource(AdLogoHelper.getLogoResourceId(mAdInfo));
        }


    }

    /**
     * Returns the close icon, or null when the layout has no such view.
     */
    public ImageView getIvCloseView() {
        if (iv_zixunying_close != null) {
            return iv_zixunying_close;
        }
        return null;
    }

    public ImageView getIvYunying() {
        return this.ivYunying;
    }

    public ImageView getIvYunyingCircle() {
        return this.ivYunyingCircle;
    }
}
