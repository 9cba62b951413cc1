/*
 * Binds the seven views of PopupWindowHelper.ViewHolder from a source view by id and clears them
 * again on unbind. ButterKnife.bind in the ViewHolder constructor reaches this class by its name,
 * where the dollar sign stands for the nesting of ViewHolder inside PopupWindowHelper. Each id
 * must exist in the layout with the stated type.
 */
package com.pelvivel.jk.weather.modules.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvivel.jk.weather.R;

public class PopupWindowHelper$ViewHolder_ViewBinding implements Unbinder {
    public PopupWindowHelper.ViewHolder target;

    @UiThread
    public PopupWindowHelper$ViewHolder_ViewBinding(PopupWindowHelper.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name is what appears in that error message.
        target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
        target.tvChaobiao = Utils.findRequiredViewAsType(source, R.id.tv_chaobiao, "field 'tvChaobiao'", TextView.class);
        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tvSubtitle'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.ivDown1 = Utils.findRequiredViewAsType(source, R.id.iv_down1, "field 'ivDown1'", ImageView.class);
        target.ivDown2 = Utils.findRequiredViewAsType(source, R.id.iv_down2, "field 'ivDown2'", ImageView.class);
        target.llIndicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'llIndicator'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PopupWindowHelper.ViewHolder target = this.target;
        // Unbinding works once; a second call finds target cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the holder's references to the views.
        target.tvValue = null;
        target.tvChaobiao = null;
        target.tvSubtitle = null;
        target.llContent = null;
        target.ivDown1 = null;
        target.ivDown2 = null;
        target.llIndicator = null;
    }
}
