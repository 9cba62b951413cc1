/*
 * Renders one native ad as a card view with an image, icon, title, description, action button and
 * close button. It also routes the ad's events back to the parent view's callbacks. initView looks
 * up the child views and builds the image request options and the ad-badge layout parameters.
 * bindData depends on all three, so initView must run before it. parseAd hands the AdInfo's native
 * data to bindData. bindData registers the clickable views with the ad data, loads the images and
 * text, and wires the close button and ad event listener to the parent's adClose, adExposed,
 * adClicked and adError. updateAdAction sets the button label when binding and again whenever the
 * ad reports a status change.
 */
package com.quatatec.adengine.ad.view.ylhview;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.agile.frame.utils.DeviceUtils;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.helps.YouLiangHuiHelp;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.adengine.utils.RoundedCornersTransform;
import com.quatatec.libary.utils.DisplayUtil;
import com.quatatec.libary.utils.LogHelper;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class YlhInteractionStxwCenterbBtn extends YlhAdView {

    public static final String TAG = "YlhInteractionStxwCenterbBtn";

    public LinearLayout llNativeAdRoot;        // 广告根布局
    public ImageView ivCloseInteraction;       // 关闭广告
    public NativeAdContainer flNativeAdContainer;  // 广告容器
    public ImageView ivAdIcon;         // 广告icon
    public TextView tvAdTitle;         // 广告标题
    public TextView tvAdDes;           // 广告描述
    public ImageView ivAdSrc;          // 广告主图
    public ImageView ivAdLogo;         // 广告Logo
    public Button btnLook;             // 广告操作按钮

    public RequestOptions requestOptions;  // 请求配置，下载图片
    public FrameLayout.LayoutParams adlogoParams;       // 左下角广告标识布局参数
    public List<View> clickViewList = null;

    public YlhInteractionStxwCenterbBtn(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.interaction_ylh_stxw2;
    }

    @Override
    public void initView() {
        llNativeAdRoot = findViewById(R.id.ll_native_ad_root);
        ivCloseInteraction = findViewById(R.id.iv_close_interaction);
        flNativeAdContainer = findViewById(R.id.fl_native_ad_container);
        ivAdIcon = findViewById(R.id.iv_ad_icon);
        tvAdTitle = findViewById(R.id.tv_title);
        tvAdDes = findViewById(R.id.tv_ad_des);
        ivAdSrc = findViewById(R.id.iv_ad_src);
        ivAdLogo = findViewById(R.id.iv_ad_logo);
        btnLook = findViewById(R.id.btn_look);

        // 加载的图片
        RoundedCornersTransform roundedCornersTransform =
            new RoundedCornersTransform(mContext, mContext.getResources().getDimension(R.dimen.interaction_ad_corner_12dp));
        // Passes true for the first two corner flags and false for the last two. This one
        // transform instance is shared by every image loaded with requestOptions.
        roundedCornersTransform.setNeedCorner(true, true, false, false);
        // The placeholder, fallback and error images are the same rounded default image, so the
        // main image shows it while loading, for a null source and on failure.
        requestOptions = new RequestOptions().placeholder(R.mipmap.interaction_ad_default_image_round)
            .fallback(R.mipmap.interaction_ad_default_image_round) // 设置图片下载为空的默认图片
            .error(R.mipmap.interaction_ad_default_image_round)// 设置加载失败的默认图片
            .transforms(roundedCornersTransform);
        // 设置底部广告标识位置
        int px2 = DisplayUtil.dp2px(mContext, 26f);
        int px1 = DisplayUtil.dp2px(mContext, 10f);
        // The badge is 26dp by 10dp and anchored bottom-left. For example, at a density of 3 it is
        // 78 by 30 px.
        adlogoParams = new FrameLayout.LayoutParams(px2, px1);
        adlogoParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
        // The bottom margin lifts the badge by the bottom content height, so it sits above that
        // area instead of at the container's edge.
        adlogoParams.bottomMargin = (int) mContext.getResources().getDimension(R.dimen.ad_interaction_bottom_content_height);
    }

    @Override
    public void parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        // The boolean returned by bindData is discarded here.
        bindData(adInfo.getNativeUnifiedADData(), adInfo);
    }

    /**
     * 绑定广告数据
     */
    public boolean bindData(@NonNull NativeUnifiedADData nativeUnifiedADData, AdInfo adInfo) {
        LogHelper.d(TAG, TAG + "->setData(): ");
        // With no ad data, nothing is bound: no click views, text or listeners.
        if (nativeUnifiedADData == null) {
            return false;
        }
        // 广告上可交互的元素
        clickViewList = new ArrayList<>();
        clickViewList.add(ivAdSrc);
        clickViewList.add(flNativeAdContainer);
        clickViewList.add(ivAdIcon);
        clickViewList.add(tvAdTitle);
        clickViewList.add(tvAdDes);
        clickViewList.add(btnLook);
        try {
            // If binding throws, the error is printed and the rest of the method still fills in
            // the image, text and listeners.
            nativeUnifiedADData.bindAdToView(mContext, flNativeAdContainer, adlogoParams, clickViewList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The height bounds scale the screen width minus 74dp by 720/1280 and 831/1280. For
        // example, with width 1080 px and 74dp = 222 px, the available width is 858, giving a
        // minimum of 482 px and a maximum of 557 px.
        ivAdSrc.setMinimumHeight((int) (720.f * (DeviceUtils.getScreenWidth(getContext()) - DeviceUtils.dpToPixel(getContext(), 74f)) / 1280.f));
        ivAdSrc.setMaxHeight((int) (831.f * (DeviceUtils.getScreenWidth(getContext()) - DeviceUtils.dpToPixel(getContext(), 74f)) / 1280.f));
        loadAdImage(nativeUnifiedADData);
        updateAdAction(btnLook, nativeUnifiedADData);
        // 设置icon
        if (!TextUtils.isEmpty(nativeUnifiedADData.getIconUrl())) {
            // 如果是Activity，检查 Activity 是否已经 destroy
            if (getContext() instanceof Activity) {
                // Returning here also skips the title, description, close listener and event
                // listener, and bindData reports false.
                if (!GlideUtil.isActivityAlive((Activity) getContext())) {
                    return false;
                }
            }
            // The request uses the application context, so the icon load is not tied to the
            // activity's lifecycle.
            Glide.with(mContext.getApplicationContext()).load(nativeUnifiedADData.getIconUrl()).transition(new DrawableTransitionOptions().crossFade()).into(ivAdIcon);
            ivAdIcon.setVisibility(View.VISIBLE);
        } else {
            ivAdIcon.setVisibility(View.GONE);
        }
        // 设置标题
        if (!TextUtils.isEmpty(nativeUnifiedADData.getTitle())) {
            tvAdTitle.setText(nativeUnifiedADData.getTitle());
        }
        // 设置描述
        if (!TextUtils.isEmpty(nativeUnifiedADData.getDesc())) {
            tvAdDes.setText(nativeUnifiedADData.getDesc());
        }
        // 关闭广告
        ivCloseInteraction.setOnClickListener(view -> adClose(adInfo));
        // 设置广告状态监听器
        nativeUnifiedADData.setNativeAdEventListener(new NativeADEventListener() {
            @Override
            public void onADExposed() {
                if (adInfo != null) {
                    adExposed(adInfo);
                }
            }

            @Override
            public void onADClicked() {
                adClicked(adInfo);
            }

            @Override
            public void onADError(AdError adError) {
                adError(adInfo, adError.getErrorCode(), adError.getErrorMsg());
            }

            @Override
            public void onADStatusChanged() {
                updateAdAction(btnLook, nativeUnifiedADData);
            }
        });
        return true;
    }

    /**
     * 加载广告图片
     */
    public void loadAdImage(@NonNull NativeUnifiedADData nativeUnifiedADData) {
        // YouLiangHuiHelp chooses which image URL of the ad to show. An empty result loads nothing
        // and leaves the image view unchanged.
        String imageUrl = YouLiangHuiHelp.getImageUrl(nativeUnifiedADData);
        if (!TextUtils.isEmpty(imageUrl)) {
            // 如果是Activity，检查 Activity 是否已经 destroy
            if (getContext() instanceof Activity) {
                if (!GlideUtil.isActivityAlive((Activity) getContext())) {
                    return;
                }
            }
            Glide.with(mContext.getApplicationContext()).load(imageUrl).apply(requestOptions).into(ivAdSrc);
        }
    }

    /**
     * 更新广告操作按钮文案
     */
    public void updateAdAction(@NonNull TextView btnAction, NativeUnifiedADData nativeUnifiedADData) {
        // Non-app ads always get the same fixed label. For app ads the label depends on
        // getAppStatus: codes 0, 4 and 16 share one label, 1, 2 and 8 each have their own, and any
        // other code falls back to the non-app label.
        if (btnAction != null) {
            // 不是下载广告，显示"查看详情"
            if (!nativeUnifiedADData.isAppAd()) {
                btnAction.setText("查看详情");
            } else {
                // 根据广告状态，修改按钮文案
                int status = nativeUnifiedADData.getAppStatus();
                switch (status) {
                    case 0:
                        btnAction.setText("立即下载");
                        break;
                    case 1:
                        btnAction.setText("立即启动");
                        break;
                    case 2:
                        btnAction.setText("立即更新");
                        break;
                    case 4:
                        btnAction.setText("立即下载");
                        break;
                    case 8:
                        btnAction.setText("立即安装");
                        break;
                    case 16:
                        btnAction.setText("立即下载");
                        break;
                    default:
                        btnAction.setText("查看详情");
                }
            }
        }
    }

}
