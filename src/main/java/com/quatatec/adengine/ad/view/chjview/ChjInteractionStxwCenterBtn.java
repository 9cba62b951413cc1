/*
 * Shows a self-rendered ad with a center action button inside a close-able panel. initView looks
 * up the views and builds image options that round only the top corners. parseAd passes the feed
 * ad and its AdInfo to setData, which loads the icon, title, description and logo, and wires the
 * close button to adClose. It then registers click and creative views with the SDK and finally
 * loads the first image into the large picture view. Clicks, creative clicks and exposure are
 * reported through adClicked and adExposed with the AdInfo given to setData.
 */
package com.quatatec.adengine.ad.view.chjview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.agile.frame.utils.LogUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.adengine.utils.RoundedCornersTransform;
import com.lorvivia.sdk.ad.entity.StatisticEvent;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 穿山甲自渲染插屏-中部按钮
 */
public class ChjInteractionStxwCenterBtn extends CHJAdView {

    public static final String TAG = "InteractionCsjStxwHolder";
    public LinearLayout llNativeAdRoot;//原生插屏自渲染容器
    public ImageView ivCloseInteraction;//关闭插屏
    public NativeAdContainer flNativeAdContainer;//自渲染根布局
    public ImageView ivAdSrc;//原生插屏自渲染广告显示大图
    public ImageView ivAdLogo;//原生插屏自渲染广告右上角标识
    public TextView ivAdLogoTips;//原生插屏自渲染广告右上角标识
    public ImageView ivAdIcon;//广品图标
    public TextView tvAdTitle;//广品主标题
    public TextView tvAdDes;//广品描述
    public Button btnLook;//广品点击按钮
    public StatisticEvent statisticEvent;//统计对象
    public RequestOptions requestOptions;//大图的图片配置
    public RequestManager mRequestManager;
    public List<View> clickViewList;//可点击的View列表
    public List<View> creativeViewList;//广品点击按钮

    public ChjInteractionStxwCenterBtn(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.chj_interaction_stxw_center;
    }

    @Override
    public void initView() {
        llNativeAdRoot = findViewById(R.id.ll_native_ad_root);
        ivCloseInteraction = findViewById(R.id.iv_close_interaction);
        flNativeAdContainer = findViewById(R.id.fl_native_ad_container);
        ivAdSrc = findViewById(R.id.iv_ad_src);
        ivAdLogo = findViewById(R.id.iv_ad_logo);
        ivAdLogoTips = findViewById(R.id.iv_ad_logo_tips);
        ivAdIcon = findViewById(R.id.iv_ad_icon);
        tvAdTitle = findViewById(R.id.tv_ad_title);
        tvAdDes = findViewById(R.id.tv_ad_des);
        btnLook = findViewById(R.id.btn_look);
        // 给上方两个圆角
        RoundedCornersTransform transform = new RoundedCornersTransform(mContext, mContext.getResources().getDimension(R.dimen.interaction_ad_corner_12dp));
        // The radius comes from a dimension resource, already converted to pixels by getDimension,
        // and the flags give rounding to the two top corners only.
        transform.setNeedCorner(true, true, false, false);
        // Loading, a null URL and a failed load all show the same default image.
        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.interaction_ad_default_image_text)
                .fallback(R.mipmap.interaction_ad_default_image_text)
                .error(R.mipmap.interaction_ad_default_image_text)
                .transforms(transform);

    }

    @Override
    public void parseAd(AdInfo bean) {
        super.parseAd(bean);
        TTFeedAd ttFeedAd = bean.getTtFeedAd();
        // A missing feed ad skips setData completely, so the close button is not wired and nothing
        // is registered for clicks.
        if (ttFeedAd != null) {
            setData(ttFeedAd,bean);
        }
    }

    public void setData(@NonNull TTNativeAd ad,AdInfo adInfo) {
        LogUtils.d(TAG, "InteractionCsjStxwHolder->setData(): ");
        if (ad == null) {
            return;
        }
        TTImage icon = ad.getIcon();
        if (icon != null && !TextUtils.isEmpty(icon.getImageUrl())) {
            boolean result = true;
            // A context that is not an Activity counts as alive. When the Activity is gone, the
            // early return skips everything below, including the text, the close button and click
            // registration.
            if (getContext() instanceof Activity) {
                result = GlideUtil.isActivityAlive((Activity) getContext());
            }
            // 页面已销毁时不再继续绑定
            if (!result) {
                return;
            }
            Glide
                    .with(mContext)
                    .load(icon.getImageUrl())
                    .transition(new DrawableTransitionOptions().crossFade())
                    .into(ivAdIcon);

            ivAdIcon.setVisibility(VISIBLE);
        } else {
            // Without an icon URL, the icon view is hidden with GONE, so no empty gap is left for
            // it.
            ivAdIcon.setVisibility(GONE);
        }
        // Title and description are written only when non-empty; otherwise the views keep their
        // current text.
        if (!TextUtils.isEmpty(ad.getTitle())) {
            tvAdTitle.setText(ad.getTitle());

        }
        if (!TextUtils.isEmpty(ad.getDescription())) {
            tvAdDes.setText(ad.getDescription());

        }
        if (ad.getAdLogo() != null) {
            ivAdLogo.setImageBitmap(ad.getAdLogo());
        }
        LogUtils.d(TAG, "InteractionCsjStxwHolder->setData(): ");
        // Closing reports the same AdInfo that was passed into setData.
        ivCloseInteraction.setOnClickListener(v -> adClose(adInfo));
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            // The logo bitmap is encoded as a full-quality PNG and loaded from its bytes. Any
            // exception here is caught and ignored, so the bitmap set just above stays shown.
            ad.getAdLogo().compress(Bitmap.CompressFormat.PNG, 100, bos);
            mRequestManager.load(bos.toByteArray()).into(ivAdLogo);
        } catch (Exception e) {
        } finally {
            try {
                // The stream is closed in finally, so it runs whether the load succeeded or threw.
                bos.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        //可点击的View列表
        clickViewList = new ArrayList<>();
        // The big image, icon and description count as ordinary clicks, and btnLook is the only
        // creative view; the title is not clickable.
        clickViewList.add(ivAdSrc);
        clickViewList.add(ivAdIcon);
        clickViewList.add(tvAdDes);
        creativeViewList = new ArrayList<>();
        creativeViewList.add(btnLook);
        //绑定可点击的view，初始化自定义事件监听器（点击事件回调）
        ad.registerViewForInteraction(llNativeAdRoot, clickViewList, creativeViewList, null, new TTNativeAd.AdInteractionListener() {
            // Ordinary and creative clicks are both reported as adClicked, and onAdShow reports
            // exposure only when the SDK passes a non-null ad.
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
               adClicked(adInfo);
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                if (ad != null) {
                    adExposed(adInfo);
                }
            }
            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                adClicked(adInfo);
            }

        });
        // Only the first image is used; it needs a non-empty URL and must pass isValid.
        // thumbnail(0.1f) shows a tenth-size version first, and if the check fails ivAdSrc is left
        // untouched.
        if (ad != null && ad.getImageList() != null && !ad.getImageList().isEmpty()) {
            TTImage image = ad.getImageList().get(0);
            //显示大图
            boolean isValid = image != null && !TextUtils.isEmpty(image.getImageUrl()) && image.isValid();
            if (isValid) {
                Glide.with(getContext())
                        .load(image.getImageUrl())
                        .apply(requestOptions)
                        .thumbnail(0.1f)
                        .into(ivAdSrc);
            }
        }
    }

}
