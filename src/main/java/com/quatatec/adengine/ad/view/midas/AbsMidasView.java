/*
 * Binds a self-rendered Midas ad's data into an inflated ad layout and forwards its show, click
 * and close events to a MidasInfoStreamAdView. The single shared instance comes from getInstance.
 * setCommonData looks up the child views of root and stores them in fields, then calls bindData,
 * which reads those fields. Because the instance is shared, each call overwrites the views,
 * context and Glide manager left by the previous ad.
 */
package com.quatatec.adengine.ad.view.midas;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quatatec.adengine.R;
import com.quatatec.adengine.utils.AdsUtils;
import com.lorvivia.sdk.ad.entity.AdInfo;
import com.lorvivia.sdk.ad.entity.SelfRenderBean;
import com.lorvivia.sdk.ad.listener.AbsAdCallBack;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public class AbsMidasView {
    public TextView adDescTv;
    public TextView adSourceTv;
    public TextView tvSourceBottom;
    public ImageView adLogoIv;
    public ImageView ivClose;
    public ImageView ivCloseBottom;

    public TextView creativeView;

    public RequestManager mGlideRequestManager;
    public final String TAG = "GeekSdk";
    public Context mContext = null;
    public LinearLayout lineAdlogoContainer;

    /**
     * This field is volatile so that the double-checked locking in getInstance publishes a fully
     * built instance to other threads.
     */
    public static volatile AbsMidasView instance;

    /**
     * The first null check skips locking once the instance exists. The second check, inside the
     * lock, stops two threads that both saw null from each creating an instance.
     */
    public static AbsMidasView getInstance() {
        if (instance == null) {
            synchronized (AbsMidasView.class) {
                if (instance == null) {
                    instance = new AbsMidasView();
                }
            }
        }
        return instance;
    }

    /**
     * The views must be found before bindData runs, because bindData works only through these
     * fields. The close icon's visibility is set afterwards, so it overrides whatever the layout
     * gave it.
     */
    public void setCommonData(final com.quatatec.adengine.ad.entity.AdInfo adInfo, final MidasInfoStreamAdView midasInfoStreamAdView, Context context, View root, SelfRenderBean midasSelfRenderData, FrameLayout.LayoutParams layoutParams, ViewGroup view) {
        mContext = context;
        adDescTv = root.findViewById(R.id.tv_title);
        lineAdlogoContainer = root.findViewById(R.id.line_adlogo_container);
        adSourceTv = root.findViewById(R.id.tv_source);
        tvSourceBottom = root.findViewById(R.id.tv_source_bottom);
        adLogoIv = root.findViewById(R.id.ad_logo_iv);
        creativeView = root.findViewById(R.id.tv_creative_content);
        ivClose = root.findViewById(R.id.iv_close);
        ivCloseBottom = root.findViewById(R.id.iv_close_bottom);

        bindData(midasInfoStreamAdView, view, midasSelfRenderData, layoutParams);

        if (ivClose != null) {
            // News-style ads hide the top close icon. All other ads show it.
            if (AdsUtils.isUseNewsStyle(adInfo)) {
                ivClose.setVisibility(View.GONE);
            } else {
                ivClose.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 绑定数据
     */
    private void bindData(final MidasInfoStreamAdView midasInfoStreamAdView, ViewGroup view, SelfRenderBean midasSelfRenderData, FrameLayout.LayoutParams layoutParams) {
        int adPatternType = midasSelfRenderData.getAdPatternType();
        String adFrom = midasSelfRenderData.getAdFrom();
        // A new Glide request manager is made for each bind, tied to the context passed to
        // setCommonData.
        mGlideRequestManager = Glide.with(mContext);

        List<View> clickViewList = new ArrayList<>(); // 触发点击的view

        // Only the direct children of view become click targets, not deeper descendants. A null or
        // empty view leaves the list empty.
        if (view != null && view.getChildCount() > 0) {
            for (int i = 0; i < view.getChildCount(); i++) {
                clickViewList.add(view.getChildAt(i));
            }
        }

        // The creative list holds the container itself, unlike the click list, which holds its
        // children.
        List<View> creativeViewList = new ArrayList<>(); // 触发创意的View
        creativeViewList.add(view);

        // The SDK reports exposure and clicks through this callback, and each one is relayed to
        // the stream view's setAdExposed or setAdClicked.
        midasSelfRenderData.registerViewForInteraction(view, clickViewList, creativeViewList, layoutParams, new AbsAdCallBack() {
            @Override
            public void onAdShow(AdInfo ad) {
                super.onAdShow(ad);
                midasInfoStreamAdView.setAdExposed();
            }

            @Override
            public void onAdClicked(AdInfo ad) {
                super.onAdClicked(ad);
                midasInfoStreamAdView.setAdClicked();
            }
        });
        // The text shown is the description if it has any text, otherwise the title. If both are
        // empty, the text view is hidden.
        if (!TextUtils.isEmpty(midasSelfRenderData.getDescription())) { // 展示描述信息
            adDescTv.setVisibility(View.VISIBLE);
            String description = midasSelfRenderData.getDescription();
            adDescTv.setText(description);
        } else if (!TextUtils.isEmpty(midasSelfRenderData.getTitle())) {
            adDescTv.setText(midasSelfRenderData.getTitle());
            adDescTv.setVisibility(View.VISIBLE);
        } else {
            adDescTv.setVisibility(View.GONE);
        }
        // Both close icons close the ad the same way, through setAdClosed.
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                midasInfoStreamAdView.setAdClosed();
            }
        });
        ivCloseBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                midasInfoStreamAdView.setAdClosed();
            }
        });
        // The source text falls back to the title. If both are empty, setText is not called and
        // the view keeps whatever text it already had.
        if (adSourceTv != null) {
            if (!TextUtils.isEmpty(midasSelfRenderData.getSource())) {
                String source = midasSelfRenderData.getSource();
                adSourceTv.setText(source);
            } else if (!TextUtils.isEmpty(midasSelfRenderData.getTitle())) {
                adSourceTv.setText(midasSelfRenderData.getTitle());
            }
        }
        if (tvSourceBottom != null) {
            if (!TextUtils.isEmpty(midasSelfRenderData.getSource())) {
                String source = midasSelfRenderData.getSource();
                tvSourceBottom.setText(source);
            } else if (!TextUtils.isEmpty(midasSelfRenderData.getTitle())) {
                tvSourceBottom.setText(midasSelfRenderData.getTitle());
            }
        }

        // With no logo, the image goes INVISIBLE rather than GONE, so it still takes up its space
        // in the layout.
        if (midasSelfRenderData.getAdLogo() != null) {
            adLogoIv.setVisibility(View.VISIBLE);
            adLogoIv.setImageBitmap(midasSelfRenderData.getAdLogo());
        } else {
            adLogoIv.setVisibility(View.INVISIBLE);
        }

        // The logo container is always hidden, whatever the ad data holds.
        if (lineAdlogoContainer != null) {
            lineAdlogoContainer.setVisibility(View.GONE);
        }

        creativeView.setText(midasSelfRenderData.getButtonText());
    }

}
