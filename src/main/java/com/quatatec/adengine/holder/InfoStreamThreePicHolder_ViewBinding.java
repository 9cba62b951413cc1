/*
 * Connects an InfoStreamThreePicHolder's six public view fields to the views found under the row,
 * and unbind nulls them again.
 */
package com.quatatec.adengine.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quatatec.adengine.R;

public class InfoStreamThreePicHolder_ViewBinding implements Unbinder {
    public InfoStreamThreePicHolder target;

    @UiThread
    public InfoStreamThreePicHolder_ViewBinding(InfoStreamThreePicHolder target, View source) {
        // Stored so unbind can find the holder; null afterwards marks the binding as cleared.
        this.target = target;

        // Every lookup is required: a missing id or a view of another type throws an exception
        // naming the quoted field.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSourceTime = Utils.findRequiredViewAsType(source, R.id.tv_source_time, "field 'tvSourceTime'", TextView.class);
        target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
        target.imgTwo = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'imgTwo'", ImageView.class);
        target.imgThree = Utils.findRequiredViewAsType(source, R.id.img_three, "field 'imgThree'", ImageView.class);

        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_info_stream_root, "field 'llItem'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        InfoStreamThreePicHolder target = this.target;
        // Calling unbind twice throws, since the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvSourceTime = null;
        target.imgOne = null;
        target.imgTwo = null;
        target.imgThree = null;
        target.llItem = null;
    }
}
