/*
 * Renders a self-render ad (SelfRenderBean) as one large picture with a title, description, icon
 * and source label in the item_midas_float_bigpic_adview layout. initView looks up the views and
 * builds requestOptions, so it must run before loadAdImage. parseAd takes the bean out of the
 * engine's AdInfo and calls bindData. bindData first registers the views with the SDK, then fills
 * the image, text, logo and icon. The SDK callbacks pass exposure and clicks on to MidasAdView's
 * adExposed and adClicked, using the engine's AdInfo rather than the SDK's own AdInfo type.
 */
package com.quatatec.adengine.ad.view.midas;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.agile.frame.utils.DeviceUtils;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.libary.utils.DisplayUtil;
import com.lorvivia.sdk.ad.entity.SelfRenderBean;
import com.lorvivia.sdk.ad.listener.AbsAdCallBack;

import java.util.ArrayList;
import java.util.List;

public class MidasFloatBigPicAdView extends MidasAdView {

    public TextView adTitleTv;
    public TextView adDescTv;
    public ImageView adIconIv;
    public ImageView adLogoIv;
    public ImageView adSourceIv;
    public ImageView adImageIv;
    /**
     * The NativeAdContainer root is handed to the SDK as the container it tracks.
     */
    public NativeAdContainer rootView;

    /**
     * Rebuilt on every bindData call, so binding again does not pile up entries from earlier ads.
     */
    public List<View> clickViewList;

    public RequestOptions requestOptions;
    public FrameLayout.LayoutParams adlogoParams;

    public MidasFloatBigPicAdView(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_midas_float_bigpic_adview;
    }

    @Override
    public void initView() {
        rootView = findViewById(R.id.ad_rootview);
        adTitleTv = findViewById(R.id.ad_title_tv);
        adDescTv = findViewById(R.id.ad_desc_tv);
        adIconIv = findViewById(R.id.ad_icon_iv);
        adLogoIv = findViewById(R.id.ad_source_logo_iv);
        adSourceIv = findViewById(R.id.ad_source_iv);
        adImageIv = findViewById(R.id.ad_image_iv);

        // Built here rather than as a field initializer, after the views are found. The fallback
        // image is interaction_ad_default_image_text.
        requestOptions = new RequestOptions()
                .transforms(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new RoundedCorners(DisplayUtil.dp2px(getContext(), 5.0F)))
                .placeholder(R.mipmap.interaction_ad_default_image_text)
                .fallback(R.mipmap.interaction_ad_default_image_text)
                .error(R.mipmap.interaction_ad_default_image_text);

        initSourceLogoParams();
    }

    private void initSourceLogoParams() {
        // Computes 44×15 dp layout params aligned bottom-right, with a 13 dp right margin and no
        // bottom margin.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                (int) DeviceUtils.dpToPixel(mContext, 44.0F),
                (int) DeviceUtils.dpToPixel(mContext, 15.0F));
        //右下角对齐
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        params.rightMargin = (int) DeviceUtils.dpToPixel(mContext, 13.0F);
        params.bottomMargin = (int) DeviceUtils.dpToPixel(mContext, 0.0F);
    }

    /**
     * *·1、数据绑定
     * *·2、注册交互
     */
    public void bindData(@NonNull SelfRenderBean selfRenderBean, AdInfo adBenInfo) {
        // 可以被点击的view, 也可以把convertView放进来意味item可被点击
        clickViewList = new ArrayList<>();
        // The same list is passed as both the click list and the creative list, so each of these
        // views plays both roles.
        clickViewList.add(adTitleTv);
        clickViewList.add(adDescTv);
        clickViewList.add(adIconIv);
        clickViewList.add(adImageIv);
        clickViewList.add(rootView);

        //注册交互
        try {
            // A throw during registration is only printed. The content below is still filled, but
            // then no exposure or click is reported for this ad.
            selfRenderBean.registerViewForInteraction(rootView, clickViewList, clickViewList, adlogoParams, new AbsAdCallBack() {
                @Override
                public void onAdError(com.lorvivia.sdk.ad.entity.AdInfo adInfo, int code, String msg) {
                    super.onAdError(adInfo, code, msg);
                }

                @Override
                public void onAdShow(com.lorvivia.sdk.ad.entity.AdInfo adInfo) {
                    super.onAdShow(adInfo);
                    // Uses the engine's AdInfo captured from parseAd, not the SDK object passed
                    // in.
                    adExposed(adBenInfo);
                }

                @Override
                public void onAdClicked(com.lorvivia.sdk.ad.entity.AdInfo adInfo) {
                    super.onAdClicked(adInfo);
                    adClicked(adBenInfo);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        //广告图片
        loadAdImage(selfRenderBean);
        //广告标题
        if (!TextUtils.isEmpty(selfRenderBean.getTitle())) {
            // The title and description views are shown only when there is text and hidden
            // otherwise, so a reused view drops stale content.
            adTitleTv.setVisibility(VISIBLE);
            adTitleTv.setText(selfRenderBean.getTitle());
        } else {
            adTitleTv.setVisibility(GONE);
        }
        //广告描述
        if (!TextUtils.isEmpty(selfRenderBean.getDescription())) {
            adDescTv.setVisibility(VISIBLE);
            adDescTv.setText(selfRenderBean.getDescription());
        } else {
            adDescTv.setVisibility(GONE);
        }
        //广告来源标签
        if (selfRenderBean.getAdLogo() != null) {
            // Whether a logo is present decides adSourceIv's visibility, while the logo image
            // itself is loaded into adLogoIv.
            adSourceIv.setVisibility(VISIBLE);
            Glide.with(getContext()).load(selfRenderBean.getAdLogo()).into(adLogoIv);
        } else {
            adSourceIv.setVisibility(GONE);
        }

        // The icon is loaded without requestOptions, so it gets no crop, rounding or placeholder.
        Glide.with(getContext()).load(selfRenderBean.getIconUrl()).into(adIconIv);
    }

    /**
     * 加载广告图片
     */
    public void loadAdImage(@NonNull SelfRenderBean selfRenderBean) {
        // A single image URL is preferred. If it is empty, the first entry of the image list is
        // used. If both are missing, nothing loads and adImageIv keeps its previous image.
        String imgUrl = selfRenderBean.getImgUrl();
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(getContext())
                    .load(imgUrl)
                    .apply(requestOptions)
                    .into(adImageIv);
        } else {
            List<String> urlList = selfRenderBean.getImgList();
            if (urlList != null && urlList.size() > 0) {
                String url = urlList.get(0);
                Glide.with(getContext())
                        .load(url)
                        .apply(requestOptions)
                        .into(adImageIv);
            }
        }
    }

    @Override
    public void parseAd(AdInfo adBenInfo) {
        super.parseAd(adBenInfo);
        // The bean goes straight to bindData, whose parameter is marked @NonNull, so the AdInfo is
        // expected to carry one.
        SelfRenderBean selfRenderBean = adBenInfo.getSelfRenderBean();
        bindData(selfRenderBean, adBenInfo);
    }
}
