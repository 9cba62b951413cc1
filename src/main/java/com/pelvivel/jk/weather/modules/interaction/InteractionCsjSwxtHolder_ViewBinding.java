/*
 * Binds the four swxt views of InteractionCsjSwxtHolder after the base holder's bindings, and
 * releases them again in unbind.
 */
package com.pelvivel.jk.weather.modules.interaction;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class InteractionCsjSwxtHolder_ViewBinding extends CommInteractionCsjHolder_ViewBinding {
    public InteractionCsjSwxtHolder target;

    @UiThread
    public InteractionCsjSwxtHolder_ViewBinding(InteractionCsjSwxtHolder target, View source) {
        super(target, source);

        this.target = target;

        // Each id must be present in source with the matching view type. Otherwise
        // findRequiredViewAsType throws and this binding constructor fails.
        target.tvAdTitle = Utils.findRequiredViewAsType(source, R.id.tv_ad_title, "field 'tvAdTitle'", TextView.class);
        target.tvAdDes = Utils.findRequiredViewAsType(source, R.id.tv_ad_des, "field 'tvAdDes'", TextView.class);
        target.ivAdIcon = Utils.findRequiredViewAsType(source, R.id.iv_ad_icon, "field 'ivAdIcon'", ImageView.class);
        target.btnLook = Utils.findRequiredViewAsType(source, R.id.btn_look, "field 'btnLook'", Button.class);
    }

    @Override
    public void unbind() {
        InteractionCsjSwxtHolder target = this.target;
        // Clearing target first makes a repeated unbind fail at once. The base bindings are
        // released last, by super.unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAdTitle = null;
        target.tvAdDes = null;
        target.ivAdIcon = null;
        target.btnLook = null;

        super.unbind();
    }
}
