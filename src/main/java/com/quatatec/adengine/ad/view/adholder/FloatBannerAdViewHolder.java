/*
 * Wraps an inflated floating-banner ad layout. The constructor passes the root view to the base
 * class and looks up its child views. bindData then fills the title, cover image and source logo,
 * and getClickView lists the views a caller registers for clicks.
 */
package com.quatatec.adengine.ad.view.adholder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.comm.libary.widget.RatioImageView;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.helps.AdLogoHelper;
import com.quatatec.adengine.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.LogUtils;

public class FloatBannerAdViewHolder extends BaseAdViewHolder {


    public RatioImageView adLogoIv;
    public TextView adTitleTv;
    public ImageView adImageIv;
    public View mContainerView;
    public RelativeLayout adRootView;

    public FloatBannerAdViewHolder(Context context, View view, AdInfo adInfo) {
        super(context, view, adInfo);
        initView();
    }

    private void initView() {
        mContainerView = mRootView.findViewById(R.id.fl_native_ad_container);
        adTitleTv = mRootView.findViewById(R.id.tv_title);
        adImageIv = mRootView.findViewById(R.id.ad_image_iv);
        adLogoIv = mRootView.findViewById(R.id.ad_logo_iv);
        // Stored in the inherited adCloseView field, so getAdCloseView and getAdLogoView both
        // return this view.
        adCloseView = mRootView.findViewById(R.id.iv_zixunying_close);
        adRootView = mRootView.findViewById(R.id.ad_rootview);

    }

    /**
     * 绑定广告图片
     *
     * @param imageUrl    广告图片url
     * @param title       标题
     * @param description 描述
     */
    public void bindData(String imageUrl, String title, String description) {
        LogUtils.e("dkk","adlogo title " + title);
        LogUtils.e("dkk","adlogo desc " + description);
        //设置广告标题
        if(!TextUtils.isEmpty(title)){     //标题不为空时候，显示标题
            adTitleTv.setVisibility(View.VISIBLE);
            adTitleTv.setText(title);
        } else  if (!TextUtils.isEmpty(description)) {
            adTitleTv.setText(description);
        }

        if (!TextUtils.isEmpty(imageUrl)) {
            // When the context is an Activity that GlideUtil reports as not alive, the method
            // returns early, so neither the image nor the logo is set.
            if (mContext instanceof Activity) {
                Activity activity = (Activity) mContext;
                if (!GlideUtil.isActivityAlive(activity)) {
                    return;
                }
            }

            GlideUtil.loadLeftRonunImage(adImageIv,imageUrl, R.drawable.ad_ztyw_img_left_5_bg, 5);
        } else {
            // An empty URL shows the same drawable that the load uses as its placeholder.
            adImageIv.setImageResource(R.drawable.ad_ztyw_img_left_5_bg);
        }
        adLogoIv.setImageResource(AdLogoHelper.getLogoResourceId(mAdInfo));
    }


    @Override
    public View getAdLogoView() {
        return adCloseView;
    }

    /**
     * Builds a new list on each call with the image, the root layout and the container; an entry
     * is null if its id was not found in the layout.
     */
    public List<View> getClickView() {
        List<View> list = new ArrayList<>();
        list.add(adImageIv);
        list.add(adRootView);
        list.add(mContainerView);
        return list;
    }

    /**
     * Always returns a new empty list.
     */
    public List<View> getCreateView() {
        List<View> list = new ArrayList<>();
        return list;
    }
}
