/*
 * Renders a three-image feed ad into a float layout and registers it with the ad SDK so that
 * clicks and shows reach the inherited adClicked and adExposed. parseAd passes the TTFeedAd from
 * AdInfo to setData. setData sets the SDK logo and the description text, loads up to three images
 * through initImage, then calls bindData to register the root layout. An ad that is null or has no
 * images is skipped entirely.
 */
package com.quatatec.adengine.ad.view.csjview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.utils.AdsUtils;
import com.quatatec.adengine.utils.DisplayUtil;
import com.quatatec.adengine.utils.glide.ImageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @ Describe 穿山甲原生ad 三图（信息流）float
 */
public class CsjFloatThreeAdView extends CsjAdView {


    public ImageView adLogoIv;
    public TextView  tvTitle;
    public TextView  tvSource;
    public ImageView adImageOne;
    public ImageView adImageTwo;
    public ImageView adImageThree;

    public LinearLayout rootView;

    /**
     * Field initializers run after super(context), so getContext() works here. The options shared
     * by all three images apply a center crop followed by 5 dp rounded corners converted to
     * pixels.
     */
    public RequestOptions requestOptions = ImageUtil.getGlideDefaultRequestOptions()
            .transforms(new CenterCrop(),
                        new RoundedCorners(DisplayUtil.dp2px(getContext(), 5))
            );

    public CsjFloatThreeAdView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_csj_float_three_adview;
    }


    @Override
    public void initView() {
        // These lookups must all succeed, because setData and bindData use the fields without null
        // checks.
        tvTitle = (TextView) findViewById(R.id.ad_title_tv);
        adImageOne = (ImageView) findViewById(R.id.ad_image_one);
        adImageTwo = (ImageView) findViewById(R.id.ad_image_two);
        adImageThree = (ImageView) findViewById(R.id.ad_image_three);
        adLogoIv = (ImageView) findViewById(R.id.ad_source_logo);
        rootView = (LinearLayout) findViewById(R.id.ad_rootview);
    }

    @Override
    public void parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        setData(adInfo, adInfo.getTtFeedAd());
    }

    public void setData(AdInfo adInfo, TTFeedAd ttFeedAd) {
        // Returns without touching any view or registering the ad when the ad is null or its image
        // list is empty.
        if (ttFeedAd == null) {
            return;
        }
        if (ttFeedAd == null || ttFeedAd.getImageList().size() == 0) {
            return;
        }

        if (ttFeedAd.getAdLogo() != null)
            adLogoIv.setImageBitmap(ttFeedAd.getAdLogo());

        // The description, not the ad title, is what fills tvTitle.
        tvTitle.setText(ttFeedAd.getDescription());

        List<TTImage> imageList = ttFeedAd.getImageList();
        if (!AdsUtils.isListNullOrEmpty(imageList)) {
            // With three or more images, the first three fill the slots and the rest are ignored.
            // With one or two images, the first image is repeated in all three slots; for example,
            // a count of 2 shows image 0 three times and never shows image 1.
            int count = imageList.size();
            if (count >= 3) {
                initImage(imageList.get(0), adImageOne);
                initImage(imageList.get(1), adImageTwo);
                initImage(imageList.get(2), adImageThree);
            } else if (count > 0) {
                TTImage ttImage = imageList.get(0);
                initImage(ttImage, adImageOne);
                initImage(ttImage, adImageTwo);
                initImage(ttImage, adImageThree);
            }
        }
        bindData(adInfo, ttFeedAd);
    }


    /**
     * A null or invalid image leaves that ImageView unchanged. Loading uses the shared
     * rounded-corner options, a cross-fade and a thumbnail at a tenth of the target size.
     */
    private void initImage(TTImage ttImage, ImageView imageView) {
        if (ttImage != null && ttImage.isValid()) {
            Glide.with(getContext())
                    .load(ttImage.getImageUrl())
                    .transition(new DrawableTransitionOptions().crossFade())
                    .apply(requestOptions)
                    .thumbnail(0.1f)
                    .into(imageView);
        }
    }


    /**
     * All three images and the root layout are click areas. The creative view list is empty.
     */
    private void bindData(AdInfo adInfo, TTFeedAd ttFeedAd) {
        List<View> clickViews = new ArrayList<>();
        clickViews.add(adImageOne);
        clickViews.add(adImageTwo);
        clickViews.add(adImageThree);
        clickViews.add(rootView);
        ArrayList<View> creativeViews = new ArrayList<>();
        // Each callback forwards only when the returned ad is non-null. Ordinary and creative
        // clicks both become adClicked, and a show becomes adExposed, with the AdInfo captured
        // when setData ran.
        ttFeedAd.registerViewForInteraction(rootView, clickViews, creativeViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                if (ad != null) {
                    CsjFloatThreeAdView.this.adClicked(adInfo);
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                if (ad != null) {
                    CsjFloatThreeAdView.this.adClicked(adInfo);
                }
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                if (ad != null) {
                    CsjFloatThreeAdView.this.adExposed(adInfo);
                }
            }
        });
    }


}
