/*
 * Builds a native-template view for an InMobiNative. It inflates "normal_native_template", fills
 * in title, description and call-to-action text, loads the icon with Glide, and puts the SDK's
 * primary view into the "video_view" frame. The inflated root is returned even if binding fails
 * partway.
 */
package com.lorvivia.sdk.ad.inmobi.utils;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.inmobi.ads.InMobiNative;
import com.qq.e.comm.util.ResourceUtil;
import com.lorvivia.sdk.ad.entity.AdInfo;
import com.lorvivia.sdk.ad.listener.AbsAdCallBack;
import com.lorvivia.sdk.ad.widget.AdLogoImageView;

import unnamed.AppHelper;
import unnamed.Logger;

public class IMBViewHelper {
    /**
     * The layout is inflated with no parent, so the caller decides where it goes and how it is
     * laid out.
     */
    public static View inflateView(final AdInfo inmobiPlatform, final AbsAdCallBack callBack,
                                   final InMobiNative inmobiNative) {
        Application application = AppHelper.getApplication();
        View inflaterView = LayoutInflater.from(application).inflate(ResourceUtil.getLayoutId(application, "normal_native_template"), null);
        // Any exception while finding or binding views is dropped. The caller still gets the
        // inflated view, possibly only partly filled.
        try {
            TextView titleTv = inflaterView.findViewById(ResourceUtil.getId(application, "ad_title_tv"));
            TextView descTv = inflaterView.findViewById(ResourceUtil.getId(application, "ad_desc_tv"));
            ImageView iconIv = inflaterView.findViewById(ResourceUtil.getId(application, "ad_icon_iv"));
            TextView creativeTv = inflaterView.findViewById(ResourceUtil.getId(application, "creative_view"));
            AdLogoImageView adLogoIv = inflaterView.findViewById(ResourceUtil.getId(application, "ad_logo_iv"));
            // The ad logo stays hidden in this layout.
            adLogoIv.setVisibility(View.GONE);
            titleTv.setText(inmobiNative.getAdTitle());
            descTv.setText(inmobiNative.getAdDescription());
            // The icon starts hidden, and onReady makes it visible once Glide has a drawable.
            // Returning false lets Glide set the image into iconIv itself, and after a failed load
            // the icon stays hidden.
            iconIv.setVisibility(View.GONE);
            Glide.with(application).load(inmobiNative.getAdIconUrl()).addListener(new RequestListener() {
                @Override
                public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                    // Casts the untyped callback arguments and forwards them to the typed helper.
                    return this.onReady((Drawable)resource, model, target, dataSource, isFirstResource);
                }

                public boolean onReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    iconIv.setVisibility(View.VISIBLE);
                    return false;
                }

                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
                    return false;
                }
            }).into(iconIv);
            creativeTv.setText(inmobiNative.getAdCtaText());
            FrameLayout videoFl = inflaterView.findViewById(ResourceUtil.getId(application, "video_view"));
            // Width comes from the container's measured width when it is positive, else from the
            // view width in mAdParameter. Example: an unmeasured container with a view width of
            // 1000 gives 1000.
            int width = 0;
            ViewGroup viewContainer = inmobiPlatform.mAdParameter.getViewContainer();
            if (viewContainer != null && viewContainer.getMeasuredWidth()>0){
                width = viewContainer.getMeasuredWidth();
            } else {
                width = inmobiPlatform.mAdParameter.getViewWidth();
            }
            View primaryAdView = inmobiNative.getPrimaryViewOfWidth(AppHelper.getApplication(), null,
                    null, width);
            videoFl.addView(primaryAdView);
            Logger.log("111111111111111111111111111111111111measureHeight : " + inflaterView.getMeasuredWidth()+":"+inflaterView.getMeasuredHeight());
        } catch (Exception e) {
        }
        return inflaterView;
    }

}
