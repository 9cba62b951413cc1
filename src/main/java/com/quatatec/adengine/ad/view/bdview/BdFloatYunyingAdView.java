/*
 * A floating ad view that fills its layout from an ad SDK's NativeResponse. getLayoutId and
 * initView supply the layout and look up its image views. initView must therefore run before
 * parseAd, since parseAd and bindData use those views. parseAd connects the close button to
 * adClose and then calls bindData. bindData reports the exposure, loads the icon with Glide, sends
 * icon clicks both to the SDK and to adClicked, records the impression and shows or hides the
 * source logo.
 */
package com.quatatec.adengine.ad.view.bdview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.libary.helper.ResourceHelper;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class BdFloatYunyingAdView extends BdAdView {

    public ImageView ivYunying;
    public ImageView iv_zixunying_close;
    public ImageView iv_union_ad_logo;
    public ImageView rightTopClose;
    /**
     * Read once for each instance and truncated to whole pixels by the int cast, then used as the
     * corner radius in requestOptions.
     */
    public int imageRoundedCorners = (int) ResourceHelper.getDimenById(R.dimen.ad_float_yunying_round);
    /**
     * The image is center-cropped and then rounded. Glide shows the placeholder while loading, the
     * fallback for a null model and the error drawable when the load fails.
     */
    public RequestOptions requestOptions = new RequestOptions()
            .transforms(new CenterCrop(), new RoundedCorners(imageRoundedCorners))
            .placeholder(R.mipmap.ad_ziyunying_default_img)
            .fallback(R.mipmap.ad_ziyunying_default_img)
            .error(R.drawable.icon_yunyingwei_default);

    public BdFloatYunyingAdView(Context context) {
        super(context);
    }


    @Override
    public int getLayoutId() {
        return R.layout.ad_float_view_layout_baidu;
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
        // The listener captures adInfo, so a close reports the same ad that was parsed.
        iv_zixunying_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (adInfo != null) {
                    adClose(adInfo);
                }
            }
        });

        bindData(adInfo, adInfo.getNativeResponse());
    }

    /**
     * Returns false without touching any view when there is no native response, and true once the
     * views are bound.
     */
    public boolean bindData(final AdInfo adInfo, final NativeResponse nrAd) {
        if (nrAd == null) {
            return false;
        }
        // The exposure is reported before the icon has loaded.
        adExposed(adInfo);
        String iconUrl = nrAd.getIconUrl();
        try {
            // A null or empty icon URL skips Glide and shows the default drawable directly.
            if (!TextUtils.isEmpty(iconUrl)) {
                Glide.with(getContext()).load(iconUrl).apply(requestOptions).into(ivYunying);
            } else {
                ivYunying.setImageResource(R.drawable.icon_yunyingwei_default);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On each click the SDK's handleClick runs first, and then adClicked notifies this engine.
        ivYunying.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (nrAd != null) {
                    nrAd.handleClick(v);
                }
                if (adInfo != null) {
                    adClicked(adInfo);
                }

            }
        });
        nrAd.recordImpression(ivYunying);
        // The logo goes through the same crop and rounded-corner options as the icon. It is hidden
        // entirely when no logo URL is given.
        if (!TextUtils.isEmpty(nrAd.getBaiduLogoUrl())) {
            Glide.with(getContext()).load(nrAd.getBaiduLogoUrl()).apply(requestOptions).into(iv_union_ad_logo);
        } else {
            iv_union_ad_logo.setVisibility(View.GONE);
        }
        return true;
    }
}
