/*
 * Builds the pure image form of the ylh interaction ad holder on top of
 * CommonInteractionYlhHolder. It places the ad logo at the bottom right, and it loads the ad
 * picture with rounded corners and a default image. It adds no creative content updates or
 * clickable views of its own.
 */
package com.pelvivel.jk.weather.modules.interaction;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.agile.frame.utils.LogUtils;
import com.pelvivel.jk.weather.R;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.quatatec.adengine.utils.RoundedCornersTransform;

import com.bumptech.glide.request.RequestOptions;

public class InteractionYlhPureImageHolder extends CommonInteractionYlhHolder {

    public static final String TAG = "InteractionCsjPureImageHolder";

    public InteractionYlhPureImageHolder(@NonNull View itemView, @NonNull Activity activity,
                                         @NonNull NativeUnifiedADData homeTtNativeAd, @NonNull String currentPage,
                                         @NonNull String adId, @NonNull String adTitle) {
        super(itemView, activity, homeTtNativeAd, currentPage, adId, adTitle);
        LogUtils.d(TAG, "InteractionCsjPureImageHolder->InteractionYlhPureImageHolder(): ");
    }

    @Override
    public void initAdlogoParams(Context context) {
        // With both sizes set to WRAP_CONTENT, the logo keeps its natural size, and gravity BOTTOM
        // | RIGHT pins it to the lower right corner of its FrameLayout parent.
        adlogoParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        adlogoParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
    }

    /**
     * Empty, so this style updates no creative content.
     */
    @Override
    public void updateCreativeContent(NativeUnifiedADData unifiedADData) {
    }

    /**
     * 1.需要在initRequestOption()方法中指定requestOptions的配置信息
     * 2.loadAdImage方法中该方法实现大图片加载方法
     */
    @Override
    public void initRequestOption() {
        // Same rounded corner setup as the csj pure image holder: the radius comes from the
        // dimension resource in pixels, and all four corner flags are true. One default image
        // serves as placeholder, null fallback and error image.
        RoundedCornersTransform transform = new RoundedCornersTransform(mActivity, mActivity.getResources().getDimension(R.dimen.interaction_ad_corner_12dp));
        transform.setNeedCorner(true, true, true, true);
        requestOptions = new RequestOptions()
                .placeholder(R.mipmap.interaction_ad_default_pure_image).
                        fallback(R.mipmap.interaction_ad_default_pure_image)
                .error(R.mipmap.interaction_ad_default_pure_image)
                .transforms(transform);
    }

    /**
     * Empty, so this holder adds no views to the clickable list.
     */
    @Override
    public void appendClickableViews() {

    }
}
