/*
 * Shows one row of the text-link strip. The parent calls parseAd to store the AdInfo, then setData
 * with a single TTFeedAd. setData sets the title and chooses its text size by length, loads the
 * icon with center crop and rounded corners, and shows a source logo. It then registers the row
 * with the SDK so that clicks and shows reach adClicked and adExposed. parseAd has to come before
 * setData, otherwise adInfo is null and the callbacks report nothing.
 */
package com.quatatec.adengine.ad.view.chjview;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.http.utils.LogUtils;
import com.quatatec.libary.helper.ResourceHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * 描    述：穿山甲文字链子view
 * ================================================
 */
public class CsjTextChainChildAdView extends CHJAdView {

    /**
     * 广告标题
     */
    public TextView adTitleTv;

    /**
     * 广告view区
     */
    public FrameLayout rootView;
    /**
     * 广告来源布局
     */
    public FrameLayout adLogoLayout;
    /**
     * 广告icon
     */
    public ImageView adIconIv;

    /**
     * 广告来源icon
     */
    public ImageView adLogoIv;

    /**
     * 图片圆角
     */
    public int imageRoundedCorners = (int) ResourceHelper.getDimenById(R.dimen.ad_text_chain_round);
    /**
     * 图片圆角及占位配置
     */
    public RequestOptions requestOptions = new RequestOptions()
            .transforms(new CenterCrop(), new RoundedCorners(imageRoundedCorners))
            .placeholder(R.mipmap.ad_text_chain_img)
            .fallback(R.mipmap.ad_text_chain_img)
            .error(R.mipmap.ad_text_chain_img);

    /**
     * Assigned only in parseAd and read by bindData through setData.
     */
    public AdInfo adInfo;

    public CsjTextChainChildAdView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ad_ylh_text_chain_child_layout;
    }

    @Override
    public void initView() {
        adTitleTv = findViewById(R.id.ad_title_tv);
        adIconIv = findViewById(R.id.ad_icon_iv);
        rootView = findViewById(R.id.ad_navive_container);
        adLogoLayout = findViewById(R.id.ad_source_logo_layout);
        adLogoIv = findViewById(R.id.ad_source_logo_iv);
    }

    @Override
    public void parseAd(AdInfo csjAdInfo) {
        // Only stores the AdInfo; the content arrives separately through setData.
        super.parseAd(csjAdInfo);
        adInfo = csjAdInfo;
    }

    public void setData(TTFeedAd ad) {
        if (ad == null) {
            return;
        }

        // An ad with an empty image list gets no text, icon or click registration here, even
        // though this row displays the icon and not the images.
        if (ad.getImageList().size() == 0) {
            return;
        }

        LogUtils.w("dkk", "adlogo title " + ad.getTitle());
        LogUtils.w("dkk", "adlogo desc " + ad.getDescription());

        // The description wins over the title; if both are empty, the title view is hidden.
        String adTitle = ad.getDescription();
        if (TextUtils.isEmpty(adTitle)) {
            adTitle = ad.getTitle();
        }
        if (!TextUtils.isEmpty(adTitle)) {
            adTitleTv.setVisibility(View.VISIBLE);
            adTitleTv.setText(adTitle);
            // Short texts get the single-line size: for example, a 12-character title uses
            // ad_text_chain_single_line_text_size, and 18 characters or more use
            // ad_text_chain_size. Both are read as pixels via getDimension.
            if (adTitle.length() < 18) {
                adTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.ad_text_chain_single_line_text_size));
            } else {
                adTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.ad_text_chain_size));
            }
        } else {
            adTitleTv.setVisibility(View.GONE);
        }

        // The URL stays null when the ad has no icon, and Glide then shows the bundled
        // ad_text_chain_img with the same crop and rounding.
        TTImage icon = ad.getIcon();
        String iconUrl = null;
        if (icon != null) {
            iconUrl = icon.getImageUrl();
        }

        Glide.with(getContext()).load(iconUrl).apply(requestOptions).into(adIconIv);

        // The boolean result is not used here; the call only updates the logo views.
        setAdLogo(ad);

        bindData(adInfo, ad);
    }

    private void bindData(AdInfo adInfo, final TTFeedAd ad) {
        // The whole row, including the logo area, is clickable; no creative views are passed, so
        // only ordinary clicks apply.
        List<View> clickViewList = new ArrayList<>();//触发点击的view的列表
        clickViewList.add(adTitleTv);
        clickViewList.add(adIconIv);
        clickViewList.add(adLogoIv);
        clickViewList.add(adLogoLayout);
        clickViewList.add(rootView);


        ad.registerViewForInteraction(rootView, clickViewList, null, new TTNativeAd.AdInteractionListener() {

            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                if (adInfo != null) {
                    adClicked(adInfo);
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                if (adInfo != null) {
                    adClicked(adInfo);
                }
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                if (adInfo != null) {
                    adExposed(adInfo);
                }
            }
        });
    }

    private boolean setAdLogo(TTFeedAd ad) {

        if (ad.getAdLogo() != null) {
            adLogoLayout.setVisibility(View.VISIBLE);
            adLogoIv.setImageBitmap(ad.getAdLogo());
            return true;
        }
        adLogoIv.setImageResource(R.mipmap.ad_logo_csj);
        return false;
    }
}
