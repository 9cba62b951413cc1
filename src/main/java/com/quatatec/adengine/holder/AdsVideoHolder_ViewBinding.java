/*
 * Connects an AdsVideoHolder's public view fields to the views inside a row, and clears them
 * again. The constructor looks up each id under source and stores the result in the holder's
 * field. unbind drops its own reference first and then nulls every field, so the holder no longer
 * points at the row's views.
 */
package com.quatatec.adengine.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.adengine.R;

public class AdsVideoHolder_ViewBinding implements Unbinder {

    public AdsVideoHolder target;

    @UiThread
    public AdsVideoHolder_ViewBinding(AdsVideoHolder target, View source) {
        // Kept so unbind can reach the same holder; null marks the binding as cleared.
        this.target = target;

        // findRequiredViewAsType throws an exception naming the quoted field when the id is absent
        // or the view has another type, so the layout must contain all eight ids.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
        target.ivBigImg = Utils.findRequiredViewAsType(source, R.id.iv_big_img, "field 'ivBigImg'", ImageView.class);
        target.adLogoIv = Utils.findRequiredViewAsType(source, R.id.big_pic_adlogo, "field 'adLogoIv'", ImageView.class);

        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_info_stream_root, "field 'llItem'", LinearLayout.class);

        target.rlCreativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_creative_layout, "field 'rlCreativeLayout'", RelativeLayout.class);
        target.tvCreativeContent = Utils.findRequiredViewAsType(source, R.id.tv_creative_content, "field 'tvCreativeContent'", TextView.class);

        target.flVideoLayout = Utils.findRequiredViewAsType(source, R.id.fl_video_layout, "field 'flVideoLayout'", FrameLayout.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        AdsVideoHolder target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvSource = null;
        target.ivBigImg = null;
        target.adLogoIv = null;

        target.llItem = null;

        target.rlCreativeLayout = null;
        target.tvCreativeContent = null;

        target.flVideoLayout = null;
    }
}
