/*
 * Connects a CommonYouAdsHolder's five public view fields to the views in its row, and unbind
 * clears them again, throwing if called twice.
 */
package com.quatatec.adengine.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.quatatec.adengine.R;

public class CommonYouAdsHolder_ViewBinding implements Unbinder {

    public CommonYouAdsHolder target;

    @UiThread
    public CommonYouAdsHolder_ViewBinding(CommonYouAdsHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field if the id is missing or the view
        // is of another type, so the container view must be a NativeAdContainer.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
        target.rlCreativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_creative_layout, "field 'rlCreativeLayout'", RelativeLayout.class);
        target.tvCreativeContent = Utils.findRequiredViewAsType(source, R.id.tv_creative_content, "field 'tvCreativeContent'", TextView.class);
        target.nativeAdContainer = Utils.findRequiredViewAsType(source, R.id.fl_native_ad_container, "field 'nativeAdContainer'", NativeAdContainer.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        CommonYouAdsHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields, so a repeated unbind hits the check above
        // instead of nulling the fields again.
        this.target = null;

        target.tvTitle = null;
        target.tvSource = null;
        target.rlCreativeLayout = null;
        target.tvCreativeContent = null;
        target.nativeAdContainer = null;

    }
}
