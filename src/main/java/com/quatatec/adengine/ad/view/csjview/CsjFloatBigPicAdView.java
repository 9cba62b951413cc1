/*
 * Renders a single big-image feed ad from the TTFeedAd inside AdInfo into a float layout and
 * registers it with the ad SDK for click and show tracking. parseAd passes the ad to setData,
 * which fills the logo, icon, title, description and first image, then calls bindData. bindData
 * registers the root layout so that the SDK's callbacks reach the inherited adClicked and
 * adExposed with the same AdInfo. Nothing is filled or registered when the feed ad is null or has
 * no images.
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
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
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
import java.util.Map;
import java.util.WeakHashMap;

/**
 * @ Describe 穿山甲原生ad 大图（信息流）float
 */
public class CsjFloatBigPicAdView extends CsjAdView {

    public ImageView adLogoIv;
    public TextView  adTitleTv;
    public TextView  adDescTv;
    public ImageView adImageIv;
    public ImageView adIconImg;

    public LinearLayout rootView;

    public Map<CsjFloatBigPicAdView, TTAppDownloadListener> mTTAppDownloadListenerMap = new WeakHashMap<>();

    /**
     * Field initializers run after super(context) returns, so getContext() is already available
     * here. Images are center-cropped first and then given corners of 5 dp, converted to pixels by
     * DisplayUtil.dp2px.
     */
    public RequestOptions requestOptions = ImageUtil.getGlideDefaultRequestOptions()
            .transforms(new CenterCrop(),
                        new RoundedCorners(DisplayUtil.dp2px(getContext(), 5))
            );

    public CsjFloatBigPicAdView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_csj_float_bigpic_adview;
    }

    @Override
    public void initView() {
        // setData uses every one of these fields without null checks, so each id must be found in
        // the layout before parseAd runs.
        adTitleTv = (TextView) findViewById(R.id.ad_title_tv);
        adDescTv = (TextView) findViewById(R.id.ad_desc_tv);
        adImageIv = (ImageView) findViewById(R.id.ad_image_iv);
        adIconImg = (ImageView) findViewById(R.id.ad_icon_iv);
        adLogoIv = (ImageView) findViewById(R.id.ad_source_logo_iv);
        rootView = (LinearLayout) findViewById(R.id.ad_rootview);
    }

    @Override
    public void parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        setData(adInfo, adInfo.getTtFeedAd());
    }

    public void setData(AdInfo adInfo, TTFeedAd ttFeedAd) {
        // Returns before any view is touched or the ad is registered, so an ad without images is
        // neither shown nor tracked.
        if (ttFeedAd == null || ttFeedAd.getImageList().size() == 0) {
            return;
        }

        if (ttFeedAd.getAdLogo() != null)
            adLogoIv.setImageBitmap(ttFeedAd.getAdLogo());
        TTImage icon = ttFeedAd.getIcon();
        // The icon is loaded with Glide defaults and without the rounded-corner requestOptions
        // used for the main image.
        if (icon != null)
            Glide.with(getContext()).load(icon.getImageUrl()).into(adIconImg);
        adTitleTv.setText(ttFeedAd.getTitle());

        adDescTv.setText(ttFeedAd.getDescription());

        if (!AdsUtils.isListNullOrEmpty(ttFeedAd.getImageList())) {
            // Only the first image is shown. If it is null or invalid, adImageIv stays unloaded,
            // but the ad is still registered below.
            TTImage ttImage = ttFeedAd.getImageList().get(0);
            if (ttImage != null && ttImage.isValid()) {
                // Cross-fades in. thumbnail(0.1f) first shows a copy at a tenth of the target size
                // while the full image loads.
                Glide.with(getContext())
                        .load(ttImage.getImageUrl())
                        .transition(new DrawableTransitionOptions().crossFade())
                        .apply(requestOptions)
                        .thumbnail(0.1f)
                        .into(adImageIv);
            }
        }

        bindData(adInfo, ttFeedAd);
    }


    /**
     * Both the big image and the whole root layout are click areas. No views are passed as
     * creative views.
     */
    private void bindData(AdInfo adInfo, TTFeedAd ttFeedAd) {
        List<View> clickViews = new ArrayList<>();
        clickViews.add(adImageIv);
        clickViews.add(rootView);
        ArrayList<View> creativeViews = new ArrayList<>();
        // The root layout is the container given to the SDK. Each callback forwards only when the
        // ad object passed back is non-null. Either kind of click becomes adClicked and a show
        // becomes adExposed, each with the AdInfo captured from setData.
        ttFeedAd.registerViewForInteraction(rootView, clickViews, creativeViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                if (ad != null) {
                    CsjFloatBigPicAdView.this.adClicked(adInfo);
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                if (ad != null) {
                    CsjFloatBigPicAdView.this.adClicked(adInfo);
                }
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                if (ad != null) {
                    CsjFloatBigPicAdView.this.adExposed(adInfo);
                }
            }
        });

    }


}
