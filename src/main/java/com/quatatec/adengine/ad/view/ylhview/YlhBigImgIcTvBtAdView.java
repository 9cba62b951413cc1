/*
 * Shows a native ad as a large image with a brand icon, title, description and an action button.
 * initView finds the child views and prepares the logo placement and image options. parseAd then
 * calls bindData with the ad's NativeUnifiedADData. bindData loads the images with Glide, sets the
 * texts and registers the big image as the SDK's clickable view. It also attaches an event
 * listener that reports clicks, errors and exposures and keeps the button label up to date.
 */
package com.quatatec.adengine.ad.view.ylhview;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.utils.DisplayUtil;
import com.quatatec.adengine.utils.GlideUtil;

import java.util.ArrayList;
import java.util.List;

public class YlhBigImgIcTvBtAdView extends YlhAdView {
    /**
     * Rounds image corners by 3 dp and shows a color on load failure; it stays null if initView
     * returns early.
     */
    public RequestOptions requestOptions;
    public RelativeLayout nativeAdContainer;

    public ImageView brandIconIm; //品牌图标
    public NativeAdContainer adImIayout;
    public ImageView adIm; //横图 大图  封面图
    /**
     * Logo placement passed to bindAdToView; it is built in initView.
     */
    public FrameLayout.LayoutParams adlogoParams;
    public TextView adTitleTv; //广告标题
    public TextView adDescribeTv; //广告描述
    public TextView downTb; //立即下载


    public YlhBigImgIcTvBtAdView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ylh_ad_big_ic_tv_bt_layout;
    }


    @Override
    public void initView() {
        nativeAdContainer = findViewById(R.id.rl_ad_item_root);
        adImIayout = findViewById(R.id.ad_im_layout);
        brandIconIm = findViewById(R.id.brand_icon_im);
        adTitleTv = findViewById(R.id.ad_title_tv);
        adDescribeTv = findViewById(R.id.ad_describe_tv);
        adIm = findViewById(R.id.ad_im);
        downTb = findViewById(R.id.down_bt);
        // Without a context, the logo params and image options are left null.
        if (mContext == null) return;
        int logoSize = DisplayUtil.dp2px(mContext, 30);
        int ylhlogoSize = DisplayUtil.dp2px(mContext, 12);
        //代码添加logo并设置对齐方式
        adlogoParams = new FrameLayout.LayoutParams(logoSize, ylhlogoSize);
        adlogoParams.gravity = Gravity.BOTTOM;
        adlogoParams.bottomMargin = DisplayUtil.dp2px(mContext, 8);
        // Moves the 30 dp logo so its right edge lines up with the 98 dp image width. At density
        // 2, for example, 196 px minus 60 px gives a 136 px left margin.
        adlogoParams.leftMargin = (int) (getContext().getResources().getDimension(R.dimen.common_ad_img_width_98dp) - logoSize);
        requestOptions = new RequestOptions()
                .transform(new RoundedCorners(DisplayUtil.dp2px(mContext, 3)))
                .error(R.color.returncolor);
    }

    @Override
    public void parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        // Runs after the base class has handled the ad.
        initAdData(adInfo);
    }

    public NativeUnifiedADData mNativeADData = null;

    /**
     * 通用广告
     */
    private void initAdData(AdInfo adInfo) {
        NativeUnifiedADData ad = adInfo.getNativeUnifiedADData();
        bindData(ad, adInfo);
    }


    private void bindData(NativeUnifiedADData nativeUnifiedADData, AdInfo adInfo) {
        String imageUrl = nativeUnifiedADData.getImgUrl();

        try {
            // If the hosting Activity is no longer alive the whole bind stops here, with no text,
            // clickable views or listener set.
            if (getContext() instanceof Activity) {
                if (!GlideUtil.isActivityAlive((Activity) getContext())) {
                    return;
                }
            }
            // An empty image URL leaves the big image unchanged.
            if (!TextUtils.isEmpty(imageUrl)) {
                Glide.with(mContext)
                        .load(imageUrl)
                        .transition(new DrawableTransitionOptions().crossFade())
                        .apply(requestOptions)
                        .into(adIm);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        adTitleTv.setText(nativeUnifiedADData.getTitle());
        adDescribeTv.setText(nativeUnifiedADData.getDesc());

        // The icon is loaded without the rounded-corner options.
        Glide.with(mContext)
                .load(nativeUnifiedADData.getIconUrl())
                .into(brandIconIm);
        updateAdAction(downTb, nativeUnifiedADData);
        // The button forwards its click to the big image, the one view registered with the SDK, so
        // button taps go through the SDK's click handling.
        downTb.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                adIm.callOnClick();
            }
        });

        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(adIm);

        try {
            // A binding failure is printed and the event listener is still attached afterwards.
            nativeUnifiedADData.bindAdToView(nativeAdContainer.getContext(), adImIayout, adlogoParams,
                    clickableViews);
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        nativeUnifiedADData.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADClicked() {
                adClicked(adInfo);
            }

            @Override
            public void onADError(AdError adError) {
                adError(adInfo, adError.getErrorCode(), adError.getErrorMsg());
            }

            @Override
            public void onADExposed() {
                adExposed(adInfo);
            }

            @Override
            public void onADStatusChanged() {
                // A status change recomputes the button label, so download progress updates while
                // it runs.
                updateAdAction(downTb, nativeUnifiedADData);
            }
        });
    }

    /**
     * 更新下载类广告的UI
     */
    public void updateAdAction(TextView adActionTv, NativeUnifiedADData ad) {
        // Non-app ads show "详情". App status 4 shows the download progress, so a progress of 37
        // gives "37%". Status 16 shows a retry label, and unlisted codes fall back to "详情".
        if (!ad.isAppAd()) {
            adActionTv.setText("详情");
        } else {
            int status = ad.getAppStatus();
            switch (status) {
                case 0:
                    adActionTv.setText("下载");
                    break;
                case 1:
                    adActionTv.setText("启动");
                    break;
                case 2:
                    adActionTv.setText("更新");
                    break;
                case 4:
                    adActionTv.setText(ad.getProgress() + "%");
                    break;
                case 8:
                    adActionTv.setText("安装");
                    break;
                case 16:
                    adActionTv.setText("下载失败，重新下载");
                    break;
                default:
                    adActionTv.setText("详情");
                    break;
            }
        }
    }
}
