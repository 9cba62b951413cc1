/*
 * Renders a feed ad as one picture with a title, a description and a random count line in the
 * item_csj_float_ztyw_adview layout. parseAd stores the AdInfo in the adInfo field and then passes
 * the TTFeedAd to setData. setData fills the text and image, writes the count, and ends by calling
 * bindData with that stored field. bindData registers the image and root with the SDK and forwards
 * clicks and exposure to the base class.
 */
package com.quatatec.adengine.ad.view.chjview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.http.utils.LogUtils;
import com.quatatec.adengine.utils.AdsUtils;
import com.quatatec.libary.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class CsjFloatZtywAdView extends CHJAdView {
    public TextView adTitleTv;
    public TextView adDescTv;
    public TextView adBrowseCountTv;
    public ImageView adImageIv;
    public ImageView adLogoIv;
    public RelativeLayout rootView;
    /**
     * parseAd sets this before setData, because setData hands this field to bindData. Calling
     * setData on its own passes whatever this held before, which is null at first.
     */
    public AdInfo adInfo;

    public Map<CsjFloatZtywAdView, TTAppDownloadListener> mTTAppDownloadListenerMap = new WeakHashMap<>();

    /**
     * Same crop-and-round chain as the other feed views, but it uses the big-picture default
     * image.
     */
    public com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions()
            .transforms(new CenterCrop(), new RoundedCorners(DisplayUtil.dp2px(getContext(), 5.0F)))
            .placeholder(R.mipmap.img_infostream_ad_default_big_pic)
            .fallback(R.mipmap.img_infostream_ad_default_big_pic)
            .error(R.mipmap.img_infostream_ad_default_big_pic);

    public CsjFloatZtywAdView(Context context) {
        super(context);
    }

    /**
     * 绑定广告事件
     */
    private void bindData(final AdInfo adInfo, final TTFeedAd feedAd) {

        //注册广告事件
        List<View> clickViewList = new ArrayList<>();
        // The picture and the root are the click targets; the creative list is passed empty.
        clickViewList.add(adImageIv);
        clickViewList.add(rootView);
        List<View> creativeViewList = new ArrayList<>();

        feedAd.registerViewForInteraction(rootView, clickViewList, creativeViewList, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // The click callbacks test the captured adInfo, while onAdShow tests the SDK's ad
                // object, so the two kinds of event are filtered on different values.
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
                if (ad != null) {
                    adExposed(adInfo);
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_csj_float_ztyw_adview;
    }

    @Override
    public void initView() {
        adTitleTv = findViewById(R.id.ad_title_tv);
        adDescTv = findViewById(R.id.ad_desc_tv);
        adBrowseCountTv = findViewById(R.id.ad_browse_count_tv);
        adImageIv = findViewById(R.id.ad_image_iv);
        adLogoIv = findViewById(R.id.ad_source_logo_iv);
        rootView = findViewById(R.id.ad_rootview);
    }

    @Override
    public void parseAd(AdInfo info) {
        super.parseAd(info);
        // Must come before setData, since bindData receives this field, not the method argument.
        this.adInfo = info;
        setData(info.getTtFeedAd());
    }

    public void setData(TTFeedAd data) {
        // An empty image list returns before any text, count or registration is done, so such an
        // ad reports nothing.
        if (data == null || data.getImageList().size() == 0) {
            return;
        }
        //广告来源标签
        if (data.getAdLogo() != null) {
            adLogoIv.setImageBitmap(data.getAdLogo());
        }
        // Writes the title and description to the log at warning level on every bind.
        LogUtils.w("dkk", "adlogo title " + data.getTitle());
        LogUtils.w("dkk", "adlogo desc " + data.getDescription());
        //广告标题
        if (!TextUtils.isEmpty(data.getTitle())) {
            // The title and description each become visible only when non-empty and are hidden
            // otherwise, so a reused view never keeps stale text.
            adTitleTv.setVisibility(VISIBLE);
            adTitleTv.setText(data.getTitle());
        } else {
            adTitleTv.setVisibility(GONE);
        }
        //广告描述
        if (!TextUtils.isEmpty(data.getDescription())) {
            adDescTv.setVisibility(VISIBLE);
            adDescTv.setText(data.getDescription());
        } else {
            adDescTv.setVisibility(GONE);
        }
        //广告图片
        if (!AdsUtils.isListNullOrEmpty(data.getImageList())) {
            // Only the first image is shown. A null or invalid entry skips the load and leaves the
            // previous picture.
            TTImage ttImage = data.getImageList().get(0);
            if (ttImage != null && ttImage.isValid()) {
                Glide.with(getContext())
                        .load(ttImage.getImageUrl())
                        .transition(new DrawableTransitionOptions().crossFade())
                        .apply(requestOptions)
                        .thumbnail(0.1f)
                        .into(adImageIv);
            }
        }
        // A new number is drawn on every call, so binding the same ad again shows a different
        // count.
        int randomNum = getRandowNum();
        // When getInteractionType() returns 4, the line reads "people downloaded"; any other value
        // reads "people browsed".
        if (4 == data.getInteractionType()) {
            adBrowseCountTv.setText(randomNum + "人下载");
        } else {
            adBrowseCountTv.setText(randomNum + "人浏览");
        }
        bindData(adInfo, data);
    }

    private int getRandowNum() {
        // Math.random() is in [0,1), so x*8000+2000 lies in [2000,10000), and the cast truncates
        // it to 2000..9999. For example, 0.5 gives 6000.
        return (int) (Math.random() * 8000 + 2000);
    }
}
