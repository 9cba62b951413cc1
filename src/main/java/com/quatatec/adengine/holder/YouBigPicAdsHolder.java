/*
 * Shows a native ad as one large image, building on the shared ad holder. setData checks the ad
 * and its data, lets the parent fill the common parts, then loads the image URL from the helper
 * into the big image view. When there is no URL, it shows a default drawable instead.
 */
package com.quatatec.adengine.holder;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.quatatec.adengine.R;
import com.quatatec.adengine.R2;
import com.quatatec.adengine.bean.InfoNativeUnifiedAd;
import com.quatatec.adengine.helps.YouLiangHuiHelp;

/**
 * @ Description:优量汇大图广告
 */
public class YouBigPicAdsHolder extends CommonYouAdsHolder {
    public static final String TAG = "YouBigPicAdsHolder";

    @BindView(R2.id.iv_big_img)
    public ImageView ivBigImg;

    public YouBigPicAdsHolder(@NonNull View rootView, Context context) {
        super(rootView, context);
    }

    @Override
    public void appendClickableViews() {
        // From this subclass, only the big image joins clickableViews.
        clickableViews.add(ivBigImg);
    }

    @Override
    public void setData(InfoNativeUnifiedAd infoNativeUnifiedAd) {
        if (infoNativeUnifiedAd == null) return;
        NativeUnifiedADData mAdData = infoNativeUnifiedAd.getNativeUnifiedADData();
        // Both null checks run before super.setData, so the parent never binds an ad that has no
        // data.
        if (mAdData == null) return;

        super.setData(infoNativeUnifiedAd);
        // 大图
        String imageList = YouLiangHuiHelp.getImageUrl(mAdData);
        if (!TextUtils.isEmpty(imageList)) {
            // thumbnail(0.1f) first shows a copy at a tenth of the size while the full image
            // loads; requestOptions comes from the parent.
            Glide.with(itemView.getContext()).load(imageList).transition(new DrawableTransitionOptions().crossFade())
                    .apply(requestOptions).thumbnail(0.1f).into(ivBigImg);
        } else {
            // A null or empty URL shows the default big picture rather than leaving a recycled
            // image in place.
            ivBigImg.setImageResource(R.mipmap.img_infostream_ad_default_big_pic);
        }
    }
}
