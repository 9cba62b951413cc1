/*
 * Binds a Tencent GDT native unified ad to a floating image slot. initView must run first because
 * it looks up the views and reads the dimensions that getYlhLayoutParamsForLogo uses. parseAd
 * passes the ad's NativeUnifiedADData to bindData. bindData loads the icon URL into ivYunying with
 * rounded, center-cropped Glide options, wires the close button, and registers ivYunying as the
 * clickable view inside flNativeAdContainer with the SDK. It also forwards the SDK's exposure,
 * click and error callbacks to adExposed, adClicked and adError.
 */
package com.quatatec.adengine.ad.view.ylhview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.libary.helper.ResourceHelper;
import com.quatatec.libary.utils.DoubleClickUtils;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.util.ArrayList;
import java.util.List;

/**
 * 腾讯广点通
 * 悬浮广告
 */
public class YLHFloatYunyinAdView extends YlhAdView {

    public NativeAdContainer flNativeAdContainer;
    public ImageView ivYunying;
    public ImageView iv_zixunying_close;

    public ImageView rightTopClose;  //右上角关闭
    public float iconBottomDistance;                                       //icon底部距离
    public float iconLeftDistance;                                         //icon左侧距离
    public float adIconWidth;

    public int adlogoWidth;// 广告标识宽
    public int adlogoHeight;// 广告标识高
    /**
     * The corner radius is read from a dimension resource while the object is being constructed,
     * before requestOptions uses it below.
     */
    public int imageRoundedCorners = (int) ResourceHelper.getDimenById(R.dimen.ad_float_yunying_round);
    /**
     * CenterCrop runs before RoundedCorners, so the corners are rounded on the already-cropped
     * image. A missing URL shows the mipmap default, while a failed load shows a different
     * drawable.
     */
    public RequestOptions requestOptions = new RequestOptions()
            .transforms(new CenterCrop(), new RoundedCorners(imageRoundedCorners))
            .placeholder(R.mipmap.ad_ziyunying_default_img)
            .fallback(R.mipmap.ad_ziyunying_default_img)
            .error(R.drawable.icon_yunyingwei_default);

    public YLHFloatYunyinAdView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ylh_ad_float_view_layout;
    }

    @Override
    public void initView() {
        flNativeAdContainer = (NativeAdContainer) findViewById(R.id.fl_native_ad_container);

        ivYunying = (ImageView) findViewById(R.id.iv_yunying);

        iv_zixunying_close = (ImageView) findViewById(R.id.iv_zixunying_close);
        rightTopClose = (ImageView) findViewById(R.id.iv_zixunying_right_top_close);

        // Hides the source-logo layout; the SDK logo is positioned by the layout parameters passed
        // to bindAdToView instead.
        findViewById(R.id.ad_source_logo_layout).setVisibility(GONE);

        iconLeftDistance = 0;
        // The float dimensions keep their fractional pixels, while the logo width and height are
        // truncated to int for use as layout sizes.
        iconBottomDistance = mContext.getResources().getDimension(R.dimen.ad_icon_bottom_distance);
        adIconWidth = mContext.getResources().getDimension(R.dimen.ad_yunying_icon_width);
        adlogoWidth = (int) mContext.getResources().getDimension(R.dimen.ad_logo_width);
        adlogoHeight = (int) mContext.getResources().getDimension(R.dimen.ad_text_chain_ylh_logo_height);
    }

    /**
     * @param adInfo
     * @return 是否解析成功
     */
    @Override
    public void parseAd(final AdInfo adInfo) {
        super.parseAd(adInfo);
        bindData(adInfo.getNativeUnifiedADData(), adInfo);
    }

    /**
     * Returns false without binding anything when the ad data or the context is null. A destroyed
     * host Activity also returns false before the close listener and SDK binding are set up, so
     * the view then stays inert.
     */
    private boolean bindData(NativeUnifiedADData nativeUnifiedADData, AdInfo adInfo) {
        if (nativeUnifiedADData == null) {
            return false;
        }
        if(mContext == null) {
            return false;
        }

        String imgUrl = nativeUnifiedADData.getIconUrl();
        // An exception while loading the image is printed and swallowed, so the close button and
        // SDK binding below still happen.
        try {
            //运营位图片
            if (!TextUtils.isEmpty(imgUrl)) {
                if (getContext() instanceof Activity && !GlideUtil.isActivityAlive((Activity) getContext())) {
                    return false;
                }
                Glide.with(mContext)
                        .load(imgUrl)
                        .apply(requestOptions)
                        .into(ivYunying);
            } else {
                ivYunying.setImageResource(R.drawable.icon_yunyingwei_default);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //关闭
        iv_zixunying_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickClose(adInfo);
            }
        });

        // Only the image is registered as clickable, so taps elsewhere in the container are not
        // reported as ad clicks by the SDK.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(ivYunying);
        try {
            nativeUnifiedADData.bindAdToView(mContext, flNativeAdContainer, getYlhLayoutParamsForLogo(), clickableViews);
        } catch (Exception e) {
            e.printStackTrace();
        }
        nativeUnifiedADData.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                // The null checks here and in onADError mean a null ad or a null error is dropped
                // instead of being reported.
                if(adInfo != null){
                    adExposed(adInfo);
                }
            }

            @Override
            public void onADClicked() {
                adClicked(adInfo);
            }

            @Override
            public void onADError(AdError adError) {
                if(adError != null){
                    adError(adInfo, adError.getErrorCode(),adError.getErrorMsg());
                }
            }

            @Override
            public void onADStatusChanged() {

            }
        });
        return true;
    }


    /**
     * 获取logo的位置
     *
     * @return logo的布局对象
     */
    private FrameLayout.LayoutParams getYlhLayoutParamsForLogo() {
        // The logo is placed at bottom-center of the container, at the logo dimension size, raised
        // by iconBottomDistance truncated to whole pixels.
        FrameLayout.LayoutParams defaultLogoLayoutParams = new FrameLayout.LayoutParams(adlogoWidth, adlogoHeight);
        FrameLayout.LayoutParams logoLayoutParams = new FrameLayout.LayoutParams(adlogoWidth, adlogoHeight);
        logoLayoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        logoLayoutParams.bottomMargin = (int) iconBottomDistance;
        return logoLayoutParams;
    }

    /**
     * Ignores a second tap that DoubleClickUtils reports as too fast. Otherwise it hides this
     * whole view before reporting the close through adClose.
     */
    private void clickClose(AdInfo adInfo) {
        if (DoubleClickUtils.isFastDoubleClick()) {
            return;
        }
        setVisibility(GONE);
        adClose(adInfo);
    }

}
