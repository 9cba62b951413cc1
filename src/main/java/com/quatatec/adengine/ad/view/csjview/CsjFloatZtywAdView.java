/*
 * Renders a self-drawn single-image feed ad into a float layout, showing title, description, image
 * and a count label. The ad is then registered with the ad SDK. parseAd keeps the AdInfo in a
 * field and calls setData. setData fills the views, hiding empty texts, and then calls bindData,
 * whose callbacks report clicks and shows through the inherited adClicked and adExposed. Ads that
 * are null or have no images are skipped.
 */
package com.quatatec.adengine.ad.view.csjview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.quatatec.adengine.utils.num.NumUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import unnamed.LogUtils;

/**
 * @ Describe 穿山甲原生ad 自渲染（信息流）float
 */
public class CsjFloatZtywAdView extends CsjAdView {

    public ImageView        adLogoIv;
    public TextView         adTitleTv;
    public TextView         adBrowseCountTv;
    public TextView         adDescTv;
    public ImageView        adImageIv;
    public RelativeLayout   rootView;
    public AdInfo           adInfo;
    public Map<CsjFloatZtywAdView, TTAppDownloadListener> mTTAppDownloadListenerMap = new WeakHashMap<>();

    /**
     * Built after super(context) returns, so getContext() is usable. The image is center-cropped
     * and then rounded by 5 dp converted to pixels.
     */
    public RequestOptions requestOptions = ImageUtil.getGlideDefaultRequestOptions()
            .transforms(new CenterCrop(),
                        new RoundedCorners(DisplayUtil.dp2px(getContext(), 5))
            );

    public CsjFloatZtywAdView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_csj_float_ztyw_adview;
    }


    @Override
    public void initView() {
        // setData writes to each of these fields without null checks, so every id must resolve.
        adTitleTv = (TextView) findViewById(R.id.ad_title_tv);
        adDescTv = (TextView) findViewById(R.id.ad_desc_tv);
        adBrowseCountTv = (TextView) findViewById(R.id.ad_browse_count_tv);
        adImageIv = (ImageView) findViewById(R.id.ad_image_iv);
        adLogoIv = (ImageView) findViewById(R.id.ad_source_logo_iv);
        rootView = (RelativeLayout) findViewById(R.id.ad_rootview);
    }

    @Override
    public void parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        // This must be stored before setData, because setData reads the field rather than taking
        // AdInfo as an argument.
        this.adInfo = adInfo;
        setData(adInfo.getTtFeedAd());
    }

    public void setData(TTFeedAd ttFeedAd) {
        // An empty image list returns before any view changes, so a previously bound ad's content
        // stays visible.
        if (ttFeedAd == null || ttFeedAd.getImageList().size() == 0) {
            return;
        }

        if (ttFeedAd.getAdLogo() != null)
            adLogoIv.setImageBitmap(ttFeedAd.getAdLogo());

        // Logs the title and description under tag "dkk" at error level on every bind.
        LogUtils.e("dkk", "adlogo title " + ttFeedAd.getTitle());

        LogUtils.e("dkk", "adlogo desc " + ttFeedAd.getDescription());


        // Empty title or description views are set to GONE, so the layout collapses rather than
        // showing blank lines.
        if (!TextUtils.isEmpty(ttFeedAd.getTitle())) {
            adTitleTv.setVisibility(View.VISIBLE);
            adTitleTv.setText(ttFeedAd.getTitle());
        } else {
            adTitleTv.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(ttFeedAd.getDescription())) {
            adDescTv.setVisibility(View.VISIBLE);
            adDescTv.setText(ttFeedAd.getDescription());
        } else {
            adDescTv.setVisibility(View.GONE);
        }


        if (!AdsUtils.isListNullOrEmpty(ttFeedAd.getImageList())) {

            // Only the first image is used. A null or invalid image leaves adImageIv as it was,
            // but the count label and registration still run.
            TTImage ttImage = ttFeedAd.getImageList().get(0);
            if (ttImage != null && ttImage.isValid()) {
                Glide.with(getContext())
                        .load(ttImage.getImageUrl())
                        .transition(new DrawableTransitionOptions().crossFade())
                        .apply(requestOptions)
                        .thumbnail(0.1f)
                        .into(adImageIv);
            }
        }
        // The count text comes from NumUtils.getRandowNum(8000, 2000), not from the ad. It is
        // fetched again on every setData, and the suffix chooses a download label or a browse
        // label.
        String num = NumUtils.getRandowNum(8000, 2000);
        // 4: download-type interaction
        if (4 == ttFeedAd.getInteractionType()) {
            adBrowseCountTv.setText(num + "人下载");
        } else {
            adBrowseCountTv.setText(num + "人浏览");
        }
        // This passes the adInfo field set by parseAd. Calling setData directly passes whatever
        // that field held before, which may be null.
        bindData(adInfo, ttFeedAd);
    }


    /**
     * The image and the root layout are the click areas, and no creative views are registered.
     */
    private void bindData(final AdInfo adInfo, TTFeedAd ttFeedAd) {
        List<View> clickViews = new ArrayList<>();
        clickViews.add(adImageIv);
        clickViews.add(rootView);
        ArrayList<View> creativeViews = new ArrayList<>();
        // These callbacks test the captured adInfo instead of the returned ad object, so a null
        // AdInfo drops clicks and shows without reporting them.
        ttFeedAd.registerViewForInteraction(rootView, clickViews, creativeViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                if (adInfo != null) {
                    CsjFloatZtywAdView.this.adClicked(adInfo);
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                if (adInfo != null) {
                    CsjFloatZtywAdView.this.adClicked(adInfo);
                }
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                if (adInfo != null) {
                    CsjFloatZtywAdView.this.adExposed(adInfo);
                }
            }
        });

    }
}
