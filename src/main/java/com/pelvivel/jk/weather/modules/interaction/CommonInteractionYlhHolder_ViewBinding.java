/*
 * Finds the three views a CommonInteractionYlhHolder needs inside a root view, stores them in the
 * holder's fields, and clears them again on unbind. The constructor runs once per holder, before
 * the fields are read, and unbind may be called only once.
 */
package com.pelvivel.jk.weather.modules.interaction;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

/**
 * Binds the views every ylh interaction holder shares.
 */
public class CommonInteractionYlhHolder_ViewBinding implements Unbinder {
    public CommonInteractionYlhHolder target;

    @UiThread
    public CommonInteractionYlhHolder_ViewBinding(CommonInteractionYlhHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view has another type, so the
        // layout must contain all three views.
        target.flNativeAdContainer = Utils.findRequiredViewAsType(source, R.id.fl_native_ad_container, "field 'flNativeAdContainer'", NativeAdContainer.class);
        target.ivAdSrc = Utils.findRequiredViewAsType(source, R.id.iv_ad_src, "field 'ivAdSrc'", ImageView.class);
        target.ivCloseInteraction = Utils.findRequiredViewAsType(source, R.id.iv_close_interaction, "field 'ivCloseInteraction'", ImageView.class);
    }

    @Override
    public void unbind() {
        CommonInteractionYlhHolder target = this.target;
        // A second unbind fails here, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flNativeAdContainer = null;
        target.ivAdSrc = null;
        target.ivCloseInteraction = null;
    }
}
