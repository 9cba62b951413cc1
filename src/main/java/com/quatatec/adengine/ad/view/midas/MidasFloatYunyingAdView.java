/*
 * Shows a floating operational ad from a third-party self-render bean. parseAd hands the bean to
 * bindData, which loads the icon into ivYunying, wires the close button and registers the
 * container with the SDK, so clicks and impressions come back as adClicked and adExposed. The
 * sizes read in initView feed the logo layout params passed at registration, so initView must have
 * run before parseAd. Which logo area shows depends on the kind of object inside the bean. Each
 * binding step sits in its own try block, so a failure in one step does not skip the later ones.
 */
package com.quatatec.adengine.ad.view.midas;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.helps.BitmapHelper;
import com.quatatec.libary.helper.ResourceHelper;
import com.quatatec.libary.utils.DoubleClickUtils;
import com.quatatec.libary.utils.LogHelper;
import com.lorvivia.sdk.ad.entity.SelfRenderBean;
import com.lorvivia.sdk.ad.listener.AbsAdCallBack;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.ArrayList;
import java.util.List;

public class MidasFloatYunyingAdView extends MidasAdView {

    public ImageView ivYunying, iv_zixunying_close, iv_midas_ad_logo, rightTopClose;
    public FrameLayout adLogoLayout;
    public TextView selfAdRemind;
    public NativeAdContainer flNativeAdContainer;
    public int imageRoundedCorners = (int) ResourceHelper.getDimenById(R.dimen.ad_float_yunying_round);
    /**
     * CenterCrop runs before RoundedCorners, so the corners are cut on the final cropped frame. A
     * null URL shows the fallback mipmap, while a failed load shows the same drawable that
     * bindData uses for an empty URL.
     */
    public RequestOptions requestOptions = new RequestOptions()
            .transforms(new CenterCrop(), new RoundedCorners(imageRoundedCorners))
            .placeholder(R.mipmap.ad_ziyunying_default_img)
            .fallback(R.mipmap.ad_ziyunying_default_img)
            .error(R.drawable.icon_yunyingwei_default);
    public int adlogoWidth,adlogoHeight,roundPx;
    public float iconLeftDistance,iconBottomDistance,adIconWidth;

    public MidasFloatYunyingAdView(Context context) {
        super(context);
    }


    @Override
    public void parseAd(AdInfo info) {
        // The base class processes the info first. bindData then reads the bean from the same info
        // and returns early if that bean is null.
        super.parseAd(info);
        bindData(info.getSelfRenderBean(), info);
    }


    @Override
    public int getLayoutId() {
        return R.layout.ylh_ad_float_view_layout;
    }


    @Override
    public void initView() {
        flNativeAdContainer = findViewById(R.id.fl_native_ad_container);
        ivYunying = findViewById(R.id.iv_yunying);
        iv_zixunying_close = findViewById(R.id.iv_zixunying_close);
        rightTopClose = findViewById(R.id.iv_zixunying_right_top_close);
        adLogoLayout = findViewById(R.id.ad_source_logo_layout);
        iv_midas_ad_logo = findViewById(R.id.ad_source_logo_iv);
        selfAdRemind = findViewById(R.id.self_ad_remind);
        iconLeftDistance = 0;
        // The left distance stays 0 and the bottom distance becomes the bottom margin of the SDK
        // logo. The int casts on the width, height and corner radius below truncate them to whole
        // pixels.
        iconBottomDistance = mContext.getResources().getDimension(R.dimen.ad_icon_bottom_distance);
        adIconWidth = mContext.getResources().getDimension(R.dimen.ad_yunying_icon_width);
        adlogoWidth = (int) mContext.getResources().getDimension(R.dimen.ad_logo_width);
        adlogoHeight = (int) mContext.getResources().getDimension(R.dimen.ad_text_chain_ylh_logo_height);
        roundPx = (int) mContext.getResources().getDimension(R.dimen.ad_logo_bg_corner);
    }


    private void bindData(SelfRenderBean data, final AdInfo adBenInfo) {
        if (data == null){
            return;
        }
        if (mContext == null){
            return;
        }
        String yunyingUrl = data.getIconUrl();
        try {
            // An empty or null URL skips Glide and shows the default drawable directly.
            if (!TextUtils.isEmpty(yunyingUrl)) {
                Glide.with(mContext).load(yunyingUrl).apply(requestOptions).into(ivYunying);
            } else {
                ivYunying.setImageResource(R.drawable.icon_yunyingwei_default);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The same AdInfo captured here is passed to close, click and exposure reporting.
        iv_zixunying_close.setOnClickListener(view -> {
            clickClose(adBenInfo);
        });

        // One list serves as both the clickable views and the creative views, so only the image
        // triggers ad clicks.
        List<View> views = new ArrayList<>();
        views.add(ivYunying);


        try {
            data.registerViewForInteraction(flNativeAdContainer, views, views,getYlhLayoutParamsForLogo(), new AbsAdCallBack() {
                @Override
                public void onAdClicked(com.lorvivia.sdk.ad.entity.AdInfo info) {
                    super.onAdClicked(info);
                    adClicked(adBenInfo);
                }

                @Override
                public void onAdShow(com.lorvivia.sdk.ad.entity.AdInfo info) {
                    super.onAdShow(info);
                    // Exposure is reported only when the SDK supplies a non-null info.
                    if (info != null) {
                        adExposed(adBenInfo);
                    }
                }

                @Override
                public void onShowError(int code, String message) {
                    super.onShowError(code, message);
                    LogHelper.d("zz--error" + message);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // 是否是广点通的
            if (data.object != null && data.object instanceof NativeUnifiedADData) {
                adLogoLayout.setVisibility(View.GONE);

            } else { // 非广点通自渲染
                // With a logo bitmap, that bitmap rounded by roundPx becomes the layout background
                // and the separate logo image is hidden. Without one, the layout is hidden and a
                // text reminder is shown instead.
                if (data.getAdLogo() != null) {
                    iv_midas_ad_logo.setVisibility(View.GONE);
                    adLogoLayout.setVisibility(View.VISIBLE);

                    adLogoLayout.setBackground(new BitmapDrawable(adLogoLayout.getResources(), BitmapHelper.fillet(data.getAdLogo(),roundPx,0)));
                } else {
                    adLogoLayout.setVisibility(View.GONE);
                    selfAdRemind.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    private void clickClose(AdInfo adInfo){
        // Taps that come too soon after the previous one are dropped, so a double tap closes the
        // view and reports the close only once.
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        MidasFloatYunyingAdView.this.setVisibility(View.GONE);
        adClose(adInfo);
    }

    private FrameLayout.LayoutParams getYlhLayoutParamsForLogo() {
        FrameLayout.LayoutParams adLogoLayoutParams = new FrameLayout.LayoutParams(adlogoWidth,adlogoHeight);
        adLogoLayoutParams = new FrameLayout.LayoutParams(adlogoWidth,adlogoHeight);
        // The logo box is centred horizontally at the bottom edge and raised by the truncated
        // bottom distance, so an iconBottomDistance of 30.6 px gives a 30 px margin.
        adLogoLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        adLogoLayoutParams.bottomMargin = (int) iconBottomDistance;
        return adLogoLayoutParams;
    }
}
