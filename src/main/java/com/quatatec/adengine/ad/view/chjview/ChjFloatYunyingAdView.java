/*
 * Shows a floating native ad from the ByteDance open ad SDK as a single rounded image with a close
 * button and a source logo. parseAd hands the AdInfo to setData, which binds the close button to
 * adClose and registers the image with the SDK so its click and show callbacks become adClicked
 * and adExposed. setData then loads the ad's icon with Glide and shows the SDK logo, or hides it
 * when absent.
 */
package com.quatatec.adengine.ad.view.chjview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.libary.helper.ResourceHelper;
import com.quatatec.libary.utils.LogHelper;

import java.util.ArrayList;

public class ChjFloatYunyingAdView extends CHJAdView {
    public ImageView ivYunying;
    public ImageView iv_zixunying_close;
    public ImageView iv_union_ad_logo;
    public ImageView rightTopClose;

    public ChjFloatYunyingAdView(Context context) {
        super(context);
    }

    /**
     * Corner radius comes from a dimension resource; the int cast drops any fractional pixel.
     */
    public int imageRoundedCorners = (int) ResourceHelper.getDimenById(R.dimen.ad_float_yunying_round);
    /**
     * CenterCrop runs before RoundedCorners, so corners are rounded on the cropped image. Glide
     * shows the placeholder while loading, the fallback when the URL is null, and the error
     * drawable if loading fails.
     */
    public RequestOptions requestOptions = new RequestOptions()
            .transforms(new CenterCrop(),new RoundedCorners(imageRoundedCorners))
            .placeholder(R.mipmap.ad_ziyunying_default_img)
            .fallback(R.mipmap.ad_ziyunying_default_img)
            .error(R.drawable.icon_yunyingwei_default);

    @Override
    public int getLayoutId() {
        return R.layout.ad_float_view_layout;
    }

    @Override
    public void initView() {
        ivYunying = findViewById(R.id.iv_yunying);
        iv_zixunying_close = findViewById(R.id.iv_zixunying_close);
        rightTopClose = findViewById(R.id.iv_zixunying_right_top_close);
        iv_union_ad_logo = findViewById(R.id.ad_source_logo_iv);
    }

    @Override
    public void parseAd(AdInfo adInfo) {
        super.parseAd(adInfo);
        setData(adInfo.getTtFeedAd(), adInfo);
    }

    public boolean setData(@NonNull final TTNativeAd ad, final  AdInfo adInfo) {
        LogHelper.d("GeekSdk", "GeekSdk->setData(): ");
        if (ad == null) {
            return false;
        }
        iv_zixunying_close.setOnClickListener(view -> {
            adClose(adInfo);
        });
        ArrayList<View> viewList = new ArrayList<>();
        viewList.add(ivYunying);
        ArrayList<View> closeViewList = new ArrayList<>();
        // The same image goes into both view lists, so a tap may arrive through either onAdClicked
        // or onAdCreativeClick, and both report adClicked.
        closeViewList.add(ivYunying);
        ad.registerViewForInteraction(ChjFloatYunyingAdView.this, viewList, closeViewList, null, new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                adClicked(adInfo);
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                adClicked(adInfo);
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                // Exposure is reported only when the SDK passes a non-null ad.
                if (ad != null) {
                    adExposed(adInfo);
                }
            }
        });

        TTImage image = ad.getIcon();
        // The icon is loaded only when it exists, has a non-empty URL and is valid.
        // thumbnail(0.1f) first shows a tenth-size preview. The application context keeps the load
        // from being bound to the view's activity.
        if (image != null && !TextUtils.isEmpty(image.getImageUrl()) && image.isValid()) {
            Glide.with(getContext().getApplicationContext()).load(image.getImageUrl()).apply(requestOptions).thumbnail(0.1f)
                    .into(ivYunying);
        } else {
            ivYunying.setImageResource(R.drawable.icon_yunyingwei_default);
        }

        // The source logo is hidden when the SDK supplies no bitmap.
        if (ad.getAdLogo() != null) {
            iv_union_ad_logo.setImageBitmap(ad.getAdLogo());
        } else {
            iv_union_ad_logo.setVisibility(GONE);
        }


        return true;
    }


}
