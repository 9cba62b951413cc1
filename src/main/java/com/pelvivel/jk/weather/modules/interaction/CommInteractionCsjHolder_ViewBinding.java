/*
 * Looks up the four shared ad views by id in the given root and stores them into the holder.
 * unbind gives them up by nulling the fields, and it works only once.
 */
package com.pelvivel.jk.weather.modules.interaction;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

/**
 * Binds the views every csj interaction holder shares.
 */
public class CommInteractionCsjHolder_ViewBinding implements Unbinder {
    public CommInteractionCsjHolder target;

    @UiThread
    public CommInteractionCsjHolder_ViewBinding(CommInteractionCsjHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is of another type, naming the field
        // in the message.
        target.llNativeAdRoot = Utils.findRequiredViewAsType(source, R.id.ll_native_ad_root, "field 'llNativeAdRoot'", LinearLayout.class);
        target.ivAdSrc = Utils.findRequiredViewAsType(source, R.id.iv_ad_src, "field 'ivAdSrc'", ImageView.class);
        target.ivAdLogo = Utils.findRequiredViewAsType(source, R.id.iv_ad_logo, "field 'ivAdLogo'", ImageView.class);
        target.ivCloseInteraction = Utils.findRequiredViewAsType(source, R.id.iv_close_interaction, "field 'ivCloseInteraction'", ImageView.class);
    }

    @Override
    public void unbind() {
        CommInteractionCsjHolder target = this.target;
        // The target is cleared before the fields, so a second unbind hits this null check and
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llNativeAdRoot = null;
        target.ivAdSrc = null;
        target.ivAdLogo = null;
        target.ivCloseInteraction = null;
    }
}
