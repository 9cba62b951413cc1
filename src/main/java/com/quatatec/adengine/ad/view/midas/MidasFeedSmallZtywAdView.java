/*
 * Fills a small left-image, right-text layout from an AdInfoModel and registers it. initView looks
 * up the child views and prepares the ad-logo layout params and Glide options. parseAd then calls
 * initAdData, which feeds the model to bindData to set the texts, load the image, hook the close
 * button and register through setCommMidasAdListener. The close path hides this view and reports
 * adClose.
 */
package com.quatatec.adengine.ad.view.midas;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.maverickce.assemadbase.model.AdInfoModel;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.utils.num.NumUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.DoubleClickUtils;

/**
 * 美数小图
 */

public class MidasFeedSmallZtywAdView extends MidasAdView {
    public TextView tvTitle,tvSubTitle,tvDownload,tvAdBrowseCount;
    public ImageView ivImg,ivAdClose,iv_ad_logo;
    public LinearLayout llNativeAdLayout;
    public NativeAdContainer flNativeAdContainer;
    public RelativeLayout rlAdItemRoot;
    public RequestOptions requestOptions;

    public MidasFeedSmallZtywAdView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_small_midas_left_img_right_text_layout;
    }

    @Override
    public void initView() {
        rlAdItemRoot = findViewById(R.id.rl_ad_item_root);
        flNativeAdContainer = findViewById(R.id.fl_native_ad_container);
        llNativeAdLayout = findViewById(R.id.ll_native_ad_layout);
        ivImg = findViewById(R.id.iv_img);
        tvTitle = findViewById(R.id.tv_title);
        tvSubTitle = findViewById(R.id.tv_subTitle);
        tvDownload = findViewById(R.id.tv_download);
        ivAdClose = findViewById(R.id.iv_ad_close);
        tvAdBrowseCount = findViewById(R.id.tv_ad_browse_count);

        iv_ad_logo = findViewById(R.id.iv_ad_logo);
        initAdlogoParams(mContext);
        // Images get 1 dp rounded corners, converted to pixels, and show the returncolor resource
        // when loading fails.
        requestOptions = new RequestOptions().transforms(
                new RoundedCorners(DensityUtils.dp2px(mContext,1.0F)))
                .error(R.color.returncolor);//错误后的占位图

    }

    public FrameLayout.LayoutParams adlogoParams;
    /**
     * Builds a 19 by 8 dp box anchored to the bottom, with 2 dp bottom and left margins, each
     * converted to pixels by DensityUtils.
     */
    public void initAdlogoParams(Context context){
        int w = DensityUtils.dp2px(context, 19.0F);
        int h = DensityUtils.dp2px(context,8.0F);
        adlogoParams = new FrameLayout.LayoutParams(w, h);
        adlogoParams.gravity = Gravity.BOTTOM;
        adlogoParams.bottomMargin = DensityUtils.dp2px(context, 2.0F);
        adlogoParams.leftMargin = DensityUtils.dp2px(context, 2.0F);
    }

    @Override
    public void parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);

        initAdData(adInfo);
    }

    public void initAdData(AdInfo adInfo){
        AdInfoModel model = adInfo.getAdInfoModel();
        bindData(model,adInfo);
    }


    private void bindData(AdInfoModel nativeUnifiedADData, AdInfo adBenInfo) {
        // Returns silently without a model, or when tvTitle or mContext is null, for example when
        // the layout lacks the title view.
        if(nativeUnifiedADData == null){
            return;
        }
        if(tvTitle == null || mContext == null){
            return;
        }
        // Made visible again because clickClose sets this view to GONE.
        setVisibility(VISIBLE);
        String title = "";
        String desc = "";
        String imageUrl = "";

        title = nativeUnifiedADData.title;
        desc = nativeUnifiedADData.description;

        imageUrl = nativeUnifiedADData.imageUrl;

        // An empty title or description leaves whatever text the TextView already held.
        if(!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }
        if(!TextUtils.isEmpty(desc)) {
            tvSubTitle.setText(desc);
        }
        // The browse count comes from NumUtils.getRandowNum on each bind, not from the model.
        tvAdBrowseCount.setText(getBrowseDesc());
        try {
            // Glide failures at request time are caught and printed, so the close handling and
            // registration below still run.
            if(!TextUtils.isEmpty(imageUrl)) {
                Glide.with(mContext)
                        .load(imageUrl)
                        .transition(new DrawableTransitionOptions().crossFade())
                        .apply(requestOptions)
                        .into(ivImg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 添加对应的点击处理
        ivAdClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickClose(adBenInfo);
            }
        });
        // 可点击的view
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(llNativeAdLayout);

        // Registers this view as the container; setCommMidasAdListener then works on its first
        // child when it has one.
        setCommMidasAdListener(this,nativeUnifiedADData);
    }

    private void clickClose(AdInfo adBenInfo) {
        // Rapid repeat taps, as judged by DoubleClickUtils, are ignored so one close is not
        // reported twice.
        if (DoubleClickUtils.isFastClick()) {
            return;
        }
        setVisibility(GONE);
        adClose(adBenInfo);
    }


    /**
     * 生成浏览量描述
     */
    private String getBrowseDesc(){
        // The helper's string is parsed as an int, so it must be a plain decimal number or
        // parseInt throws NumberFormatException. A value of 5000 gives "5000人浏览".
        int randowNum = Integer.parseInt(NumUtils.getRandowNum(8000,2000));
        return randowNum +"人浏览";
    }
}
