/*
 * Binds five child views of a NativeItemView into its fields, and unbind sets them back to null;
 * no click listeners are involved.
 */
package com.pelvivel.jk.weather.main.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class NativeItemView_ViewBinding implements Unbinder {
    public NativeItemView target;

    @UiThread
    public NativeItemView_ViewBinding(NativeItemView target) {
        // Uses the item itself as the source, so each id is looked up within the item view.
        this(target, target);
    }

    @UiThread
    public NativeItemView_ViewBinding(NativeItemView target, View source) {
        this.target = target;

        target.ivHomeMidDeploy = Utils.findRequiredViewAsType(source, R.id.iv_home_mid_deploy, "field 'ivHomeMidDeploy'", ImageView.class);
        target.tvHomeMidDeployTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_mid_deploy_title, "field 'tvHomeMidDeployTitle'", TextView.class);
        target.tvHomeMidDeployHint = Utils.findRequiredViewAsType(source, R.id.tv_home_mid_deploy_hint, "field 'tvHomeMidDeployHint'", TextView.class);
        target.rlHomeMidDeployHintLayout = Utils.findRequiredViewAsType(source, R.id.rl_home_mid_deploy_hint_layout, "field 'rlHomeMidDeployHintLayout'", RelativeLayout.class);
        target.clHomeMidDeployRoot = Utils.findRequiredViewAsType(source, R.id.cl_home_mid_deploy_root, "field 'clHomeMidDeployRoot'", ConstraintLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        NativeItemView target = this.target;
        // Only the first unbind clears the fields; a second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivHomeMidDeploy = null;
        target.tvHomeMidDeployTitle = null;
        target.tvHomeMidDeployHint = null;
        target.rlHomeMidDeployHintLayout = null;
        target.clHomeMidDeployRoot = null;
    }
}
