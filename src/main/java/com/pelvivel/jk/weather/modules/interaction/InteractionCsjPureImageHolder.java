/*
 * Sets up the pure image form of the csj interaction ad holder. It builds the Glide RequestOptions
 * used for the ad picture and adds no creative or clickable views of its own. All other behaviour
 * comes from CommInteractionCsjHolder, including when initRequestOption runs and how
 * requestOptions is used.
 */
package com.pelvivel.jk.weather.modules.interaction;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.view.View;

import com.agile.frame.utils.LogUtils;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.pelvivel.jk.weather.R;
import com.quatatec.adengine.utils.RoundedCornersTransform;

import com.bumptech.glide.request.RequestOptions;

public class InteractionCsjPureImageHolder extends CommInteractionCsjHolder {

    public static final String TAG = "InteractionCsjPureImageHolder";

    public InteractionCsjPureImageHolder(@NonNull View itemView, @NonNull Activity activity,
                                         @NonNull TTNativeAd homeTtNativeAd, @NonNull String currentPage,
                                         @NonNull String adId, @NonNull String adTitle) {
        super(itemView, activity, homeTtNativeAd, currentPage, adId, adTitle);
        LogUtils.d(TAG, "InteractionCsjPureImageHolder->InteractionCsjPureImageHolder(): ");
    }

    @Override
    public void initRequestOption() {
        // getDimension returns the corner radius in pixels as a float, so the rounding scales with
        // screen density, and all four setNeedCorner flags are set to true.
        RoundedCornersTransform transform = new RoundedCornersTransform(mActivity, mActivity.getResources().getDimension(R.dimen.interaction_ad_corner_12dp));
        transform.setNeedCorner(true, true, true, true);
        // One default image serves three roles: placeholder while the picture loads, fallback when
        // the URL is null, and error image when the load fails.
        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.interaction_ad_default_pure_image).
                        fallback(R.mipmap.interaction_ad_default_pure_image)
                .error(R.mipmap.interaction_ad_default_pure_image)
                .transforms(transform);
    }

    @Override
    public void appendCreativeViews() {

    }

    @Override
    public void appendClickableViews() {

    }
}
