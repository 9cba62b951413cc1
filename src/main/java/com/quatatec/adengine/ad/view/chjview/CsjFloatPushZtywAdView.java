/*
 * Shows one feed ad as a float card with the image on the left and text on the right. parseAd
 * stores the AdInfo and hands its TTFeedAd to setData. setData fills the title, image, source logo
 * and count label, then calls bindData. bindData registers the views with the SDK, whose callbacks
 * report back through adClicked and adExposed. The view fields assigned in initView must be set
 * before setData runs, since setData writes to them without null checks.
 */
package com.quatatec.adengine.ad.view.chjview;

import android.content.Context;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.http.utils.LogUtils;
import com.quatatec.adengine.utils.AdsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * --------------------
 * 穿山甲浮动推送左图右文广告View
 * --------------------
 */
public class CsjFloatPushZtywAdView extends CHJAdView {

    /*广告标题*/
    public TextView adTitleTv;
    /*广告view区*/
    public ConstraintLayout rootView;
    /*图片*/
    public ImageView adImageIv;
    /*浏览数*/
    public TextView adBrowseCountTv;
    /*广告来源icon*/
    public ImageView adLogoIv;
    /*查看详情*/
    public TextView seeMore;

    /*图片加载占位配置*/
    public RequestOptions requestOptions = new RequestOptions()
            .placeholder(R.mipmap.float_push_left_img_right_text_img)
            .fallback(R.mipmap.float_push_left_img_right_text_img)
            .error(R.mipmap.float_push_left_img_right_text_img);

    /**
     * Set by parseAd and passed to bindData; if setData is called without parseAd, this is null
     * and the SDK callbacks report nothing.
     */
    public AdInfo adInfo;

    public CsjFloatPushZtywAdView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every id that initView looks up.
        return R.layout.ad_item_ylh_float_push_left_img_right_text_layout;
    }

    @Override
    public void initView() {
        adTitleTv = findViewById(R.id.tv_title);
        adBrowseCountTv = findViewById(R.id.ad_browse_count_tv);
        adImageIv = findViewById(R.id.ad_image_iv);
        adLogoIv = findViewById(R.id.ad_source_logo_iv);
        seeMore = findViewById(R.id.btn_see_more);
        rootView = findViewById(R.id.cl_ad_root_layout);
    }


    @Override
    public void parseAd(final AdInfo csjAdInfo) {
        // The base class handles the AdInfo first; the ad is then read from the stored field.
        super.parseAd(csjAdInfo);
        adInfo = csjAdInfo;
        final TTFeedAd ttFeedAd = adInfo.getTtFeedAd();
        setData(ttFeedAd);
    }

    public void setData(final TTFeedAd ad) {
        // With a null ad or an empty image list, it returns before touching any view or
        // registering clicks, so the previous content stays on screen.
        if(ad==null) return;
        if (ad.getImageList().size() == 0) {
            return;
        }

        if (ad.getAdLogo() != null) {
            adLogoIv.setImageBitmap(ad.getAdLogo());
        }
        adLogoIv.setImageResource(R.mipmap.ad_logo_csj);

        LogUtils.w("dkk", "adlogo title " + ad.getTitle());
        LogUtils.w("dkk", "adlogo desc " + ad.getDescription());
        // Prefers the description and falls back to the title only when the description is null or
        // empty; if both are empty, the title view's visibility is left as it was.
        String adTitle = ad.getDescription();
        if (TextUtils.isEmpty(adTitle)) {
            adTitle = ad.getTitle();
        }
        if (!TextUtils.isEmpty(adTitle)) {
            adTitleTv.setVisibility(View.VISIBLE);
            adTitleTv.setText(adTitle);
        }
        String iconUrl = null;
        // Only the first image is used; its URL stays null if that entry is null, and Glide then
        // shows the fallback drawable from requestOptions.
        if (!AdsUtils.isListNullOrEmpty(ad.getImageList())) {
            TTImage ttImage = ad.getImageList().get(0);
            if (ttImage!=null) {
                iconUrl = ttImage.getImageUrl();
            }


        }

        Glide.with(getContext()).load(iconUrl).apply(requestOptions).into(adImageIv);

        int randowViewCount = getRandowViewCount();

        // The label suffix depends on the interaction type: for example, a count of 1234 with type
        // 4 reads "1234人下载", and any other type reads "1234人浏览".
        if (4 == ad.getInteractionType()) {
            adBrowseCountTv.setText(randowViewCount + "人下载");
        } else {
            adBrowseCountTv.setText(randowViewCount + "人浏览");
        }

        bindData(adInfo, ad);

    }

    /**
     * Every view in the card, including the root, counts as a click target, while only seeMore is
     * also passed as a creative view.
     */
    private void bindData(AdInfo adInfo, final TTFeedAd ad) {
        List<View> clickViewList = new ArrayList<>();//触发点击的view的列表
        clickViewList.add(adTitleTv);
        clickViewList.add(adBrowseCountTv);
        clickViewList.add(adImageIv);
        clickViewList.add(adLogoIv);
        clickViewList.add(seeMore);
        clickViewList.add(rootView);

        List<View> creativeViewList = new ArrayList<>();//触发创意广告的view的点击事件的列表
        creativeViewList.add(seeMore);
        // Both the ordinary and the creative click go to adClicked, and onAdShow goes to
        // adExposed, each with the AdInfo handed to this method.
        ad.registerViewForInteraction(rootView, clickViewList, creativeViewList, new TTNativeAd.AdInteractionListener() {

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
}
