/*
 * Shows a feed ad as a big-picture card. parseAd passes the AdInfo and its feed ad to setData,
 * which fills the source logo, icon, title, description and the first image. It then calls
 * bindData to register the card with the SDK. Clicks and exposure are reported through adClicked
 * and adExposed with the same AdInfo.
 */
package com.quatatec.adengine.ad.view.chjview;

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
import com.quatatec.libary.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 穿山甲大图广告view
 */
public class CsjFloatBigPicAdView extends CHJAdView {
    public TextView adTitleTv;
    public TextView adDescTv;
    public ImageView adImageIv;
    public ImageView adIconImg;
    public ImageView adLogoIv;
    public LinearLayout rootView;
    public Map<CsjFloatBigPicAdView, TTAppDownloadListener> mTTAppDownloadListenerMap = new WeakHashMap<>();
    /**
     * Center crop is followed by 5dp rounded corners, converted to pixels with the context's
     * density. One default image covers placeholder, fallback and error.
     */
    public RequestOptions requestOptions = new RequestOptions()
            .transforms(new CenterCrop(), new RoundedCorners(DisplayUtil.dp2px(getContext(), 5.0f)))
            .placeholder(R.mipmap.img_infostream_ad_default_big_pic)
            .fallback(R.mipmap.img_infostream_ad_default_big_pic)
            .error(R.mipmap.img_infostream_ad_default_big_pic);


    public CsjFloatBigPicAdView(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_csj_float_bigpic_adview;
    }

    @Override
    public void initView() {
        adTitleTv = findViewById(R.id.ad_title_tv);
        adDescTv= findViewById(R.id.ad_desc_tv);
        adImageIv= findViewById(R.id.ad_image_iv);
        adIconImg=findViewById(R.id.ad_icon_iv);
        adLogoIv=findViewById(R.id.ad_source_logo_iv);
        rootView =findViewById(R.id.ad_rootview);
    }

    @Override
    public void parseAd(AdInfo bean) {
        super.parseAd(bean);
        setData(bean, bean.getTtFeedAd());
    }
    public void setData(AdInfo bean, TTFeedAd tfad) {
        // Nothing is bound unless the ad exists and has at least one image; otherwise the card
        // keeps its previous content and no click areas are registered.
        if (tfad != null && tfad.getImageList().size() != 0) {
            if (tfad.getAdLogo() != null) {
                adLogoIv.setImageBitmap(tfad.getAdLogo());
            }

            TTImage icon = tfad.getIcon();
            if (icon != null) {
                // The icon is loaded whenever the SDK returns an icon object, without checking its
                // URL first.
                Glide.with(getContext())
                        .load(icon.getImageUrl())
                        .into(adIconImg);
            }

            // Title and description are set directly, so a null value shows empty text rather than
            // keeping the old one.
            adTitleTv.setText(tfad.getTitle());
            adDescTv.setText(tfad.getDescription());

            if(!AdsUtils.isListNullOrEmpty(tfad.getImageList())) {
                TTImage ttImg= tfad.getImageList().get(0);
                // Only the first image is shown, and only if it passes isValid; otherwise no
                // request is made and the image view stays as it was.
                if(ttImg != null && ttImg.isValid()){
                    Glide.with(getContext())
                            .load(ttImg.getImageUrl())
                            .transition(new DrawableTransitionOptions().crossFade())
                            .apply(requestOptions)
                            .thumbnail(0.1f)
                            .into(adImageIv);
                }
            }

            bindData(bean, tfad);
        }
    }

    // 绑定数据
    private void bindData(AdInfo bean, TTFeedAd tfad) {
        // 可以被点击的view
        List<View> clickViews = new ArrayList<>();
        // The big image and the root layout are ordinary click targets. The creative list stays
        // empty, so every tap is handled as an ordinary click.
        clickViews.add(adImageIv);
        clickViews.add(rootView);
        // 触发创意广告的view（点击下载或拨打电话）
        ArrayList<View> creativeViews = new ArrayList<>();

        // The callbacks capture the bean passed to setData, and each one reports only when the SDK
        // supplies a non-null ad.
        tfad.registerViewForInteraction(rootView, clickViews, creativeViews, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {

                if (ad!=null){
                    adClicked(bean);
                }
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                if (ad != null) {
                    adExposed(bean);
                }
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                if (ad!=null){
                    adClicked(bean);
                }
            }
        });
    }


}
