/*
 * Renders a feed ad as one text line and three images in the item_csj_float_three_adview layout,
 * and reports its clicks and exposure. initView fills the view fields. Those fields must exist
 * before parseAd runs, because setData writes into them. parseAd takes the TTFeedAd out of the
 * AdInfo and passes it to setData. setData sets the logo, text and images, then calls bindData
 * last to register the views with the SDK. Each image is loaded through initImage, which uses the
 * shared requestOptions.
 */
package com.quatatec.adengine.ad.view.chjview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.Glide;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.utils.AdsUtils;
import com.quatatec.libary.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class CsjFloatThreeAdView extends CHJAdView {
    public TextView tvTitle;
    public TextView tvSource;
    public ImageView adLogoIv;
    public ImageView adImageOne;
    public ImageView adImageTwo;
    public ImageView adImageThree;
    public LinearLayout rootView;

    /**
     * Field initializers run after super(context) returns, so getContext() already gives the
     * constructor's context here. Images are center-cropped and then rounded at 5 dp. The
     * group-picture default is shown while loading, for a null model and on error.
     */
    public com.bumptech.glide.request.RequestOptions requestOptions = new com.bumptech.glide.request.RequestOptions()
            .transforms(new CenterCrop(), new RoundedCorners(DisplayUtil.dp2px(getContext(), 5.0F)))
            .placeholder(R.mipmap.img_infostream_ad_default_group_pic)
            .fallback(R.mipmap.img_infostream_ad_default_group_pic)
            .error(R.mipmap.img_infostream_ad_default_group_pic);

    public CsjFloatThreeAdView(Context context) {
        super(context);
    }

    /**
     * 绑定广告事件
     */
    private void bindData(final AdInfo adInfo, final TTFeedAd feedAd) {

        //注册广告事件
        List<View> clickViewList = new ArrayList<>();
        // The three images and the root all count as click targets, while the creative list is
        // passed empty.
        clickViewList.add(adImageOne);
        clickViewList.add(adImageTwo);
        clickViewList.add(adImageThree);
        clickViewList.add(rootView);
        List<View> creativeViewList = new ArrayList<>();

        // rootView is the container the SDK watches. Every callback reports with the engine's
        // adInfo captured from setData, not with the SDK's ad object.
        feedAd.registerViewForInteraction(rootView, clickViewList, creativeViewList, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                // A null ad from the SDK is ignored, so nothing is counted for that event.
                if (ad != null) {
                    adClicked(adInfo);
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                if (ad != null) {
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


    /**
     * A null or invalid TTImage skips the load completely, so the ImageView keeps whatever it
     * showed before and gets no placeholder.
     */
    private void initImage(TTImage ttImage, ImageView imageView) {
        if (ttImage != null && ttImage.isValid()) {
            // Fades in the loaded image, and first shows a thumbnail request at 10% of the full
            // size.
            Glide.with(getContext())
                    .load(ttImage.getImageUrl())
                    .transition(new DrawableTransitionOptions().crossFade())
                    .apply(requestOptions)
                    .thumbnail(0.1f)
                    .into(imageView);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_csj_float_three_adview;
    }

    @Override
    public void initView() {
        tvTitle = findViewById(R.id.ad_title_tv);
        adImageOne = findViewById(R.id.ad_image_one);
        adImageTwo = findViewById(R.id.ad_image_two);
        adImageThree = findViewById(R.id.ad_image_three);
        adLogoIv = findViewById(R.id.ad_source_logo);
        rootView = findViewById(R.id.ad_rootview);
    }

    @Override
    public void parseAd(AdInfo adBenInfo) {
        super.parseAd(adBenInfo);
        setData(adBenInfo, adBenInfo.getTtFeedAd());
    }

    public void setData(AdInfo adBenInfo, TTFeedAd data) {
        if (data == null) {
            return;
        }

        // An ad with an empty image list is dropped whole: the title is not set, and bindData is
        // never reached, so no click or exposure is reported.
        if (data == null || data.getImageList().size() == 0) {
            return;
        }

        //广告来源标签
        if (data.getAdLogo() != null) {
            // Without a logo bitmap the ImageView is left untouched.
            adLogoIv.setImageBitmap(data.getAdLogo());
        }

        // The ad's description, not its title, is what fills tvTitle.
        tvTitle.setText(data.getDescription());

        List<TTImage> ttImageList = data.getImageList();
        if (!AdsUtils.isListNullOrEmpty(ttImageList)) {
            int imageListSize = ttImageList.size();
            // With 5 images, only the first three are used. With 1 or 2 images, the first one is
            // repeated in all three slots, so with 2 the second is never shown.
            if (imageListSize >= 3) {
                initImage(ttImageList.get(0), adImageOne);
                initImage(ttImageList.get(1), adImageTwo);
                initImage(ttImageList.get(2), adImageThree);
            } else if (imageListSize > 0) {
                TTImage ttImage = ttImageList.get(0);
                initImage(ttImage, adImageOne);
                initImage(ttImage, adImageTwo);
                initImage(ttImage, adImageThree);
            }
        }

        // Registration comes after the content is filled, so it runs once per setData call.
        bindData(adBenInfo, data);
    }
}
