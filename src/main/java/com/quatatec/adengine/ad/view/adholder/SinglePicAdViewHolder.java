/*
 * Shows a single-image ad. The constructor finds the image, close button and logo views. Each
 * bindData call builds fresh Glide options (a placeholder plus center crop, with optional 7dp
 * rounding), loads the image, shows the close button on request and sets the logo when a positive
 * resource id comes back. The image's height ratio comes from the final ratio field set in the
 * constructor.
 */
package com.quatatec.adengine.ad.view.adholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.comm.libary.widget.RatioImageView;
import com.jess.arms.utils.DeviceUtils;
import com.quatatec.adengine.R;
import com.quatatec.adengine.ad.entity.AdInfo;
import com.quatatec.adengine.helps.AdLogoHelper;
import com.quatatec.adengine.utils.GlideUtil;
import com.quatatec.adengine.utils.RoundedCornersTransform;

/**
 * 自有广告单图显示
 */
public class SinglePicAdViewHolder extends BaseAdViewHolder {

    public final float ratio;
    public Context mContext;
    public RatioImageView imgOne;
    public ImageView buttonClose;
    public ImageView adLogoView;
    public RequestOptions requestOptions;

    public SinglePicAdViewHolder(Context context, View rootView, AdInfo theAdInfo) {
        super(context, theAdInfo);
        mContext = context;

        imgOne = rootView.findViewById(R.id.ad_image_iv);
        buttonClose = rootView.findViewById(R.id.iv_zixunying_close);
        adLogoView = rootView.findViewById(R.id.ad_source_logo_iv);


        float floatPureImgHeight = mContext.getResources().getDimension(R.dimen.float_pure_img_height);
        float floatPureImgOuterHdistance = mContext.getResources().getDimension(R.dimen.ad_outer_distance);
        float floatPureImgOuterVdistance = mContext.getResources().getDimension(R.dimen.ad_outer_distance);
        int screenWidth = DeviceUtils.getScreenWidth(context) - (int) floatPureImgOuterHdistance * 2;

        ratio = (float) 0;
    }

    public void bindData(String mImgOne, boolean showCloseIcon, boolean isRoundCorner, int placeholder) {
        // 0 means no placeholder was passed, so the default drawable is used as the placeholder,
        // fallback and error image alike.
        if (placeholder == 0) {
            placeholder = R.drawable.ad_float_push_img_bg;
        }
        requestOptions = new RequestOptions().placeholder(placeholder)
                .fallback(placeholder)
                .error(placeholder);
        CenterCrop centerCrop = new CenterCrop();
        requestOptions.transform(centerCrop);

        if (isRoundCorner) {
            int imgRoundCorner = (int) mContext.getResources().getDimension(R.dimen.dimen_7dp);
            RoundedCornersTransform transform = new RoundedCornersTransform(mContext, imgRoundCorner);
            requestOptions.transform(transform);
        }

        if (imgOne != null) {
            GlideUtil.loadAdRoundImage(mContext.getApplicationContext(), imgOne, mImgOne, requestOptions, 5);
            imgOne.setHeightRatio(ratio);
        }
        if (buttonClose != null) {
            // The close button is only ever made visible, never hidden, so with showCloseIcon
            // false it keeps whatever visibility the layout gave it.
            if (showCloseIcon) {
                buttonClose.setVisibility(View.VISIBLE);
            }
        }
        if (adLogoView != null) {
            int adLogoId = AdLogoHelper.getLogoResourceId(mAdInfo);
            // A non-positive id is skipped, which leaves the logo view showing its current image.
            if (adLogoId > 0) {
                adLogoView.setImageResource(adLogoId);
            }
        }
    }

}
