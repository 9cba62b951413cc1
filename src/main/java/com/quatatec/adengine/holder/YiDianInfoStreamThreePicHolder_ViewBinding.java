/*
 * Connects each annotated field of YiDianInfoStreamThreePicHolder to its view in the item layout,
 * and later releases those references. The constructor looks up all eight views by id and type.
 * unbind clears them and the stored target, so it may run only once per binding.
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

public class YiDianInfoStreamThreePicHolder_ViewBinding implements Unbinder {

    public YiDianInfoStreamThreePicHolder target;

    @UiThread
    public YiDianInfoStreamThreePicHolder_ViewBinding(YiDianInfoStreamThreePicHolder target, View source) {
        this.target = target;

        // Each lookup fails if the id is absent from source or the view is not of the given class;
        // the text names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvSourceTime = Utils.findRequiredViewAsType(source, R.id.tv_source_time, "field 'tvSourceTime'", TextView.class);
        target.imgOne = Utils.findRequiredViewAsType(source, R.id.img_one, "field 'imgOne'", ImageView.class);
        target.imgTwo = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'imgTwo'", ImageView.class);
        target.imgThree = Utils.findRequiredViewAsType(source, R.id.img_three, "field 'imgThree'", ImageView.class);
        target.tvGtime = Utils.findRequiredViewAsType(source, R.id.tv_gtime, "field 'tvGtime'", TextView.class);
        target.ivDelete = Utils.findRequiredViewAsType(source, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_info_stream_root, "field 'llItem'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YiDianInfoStreamThreePicHolder target = this.target;
        // A second unbind throws instead of doing nothing, because the first call already cleared
        // target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the holder's view references once it is unbound.
        target.tvTitle = null;
        target.tvSourceTime = null;
        target.imgOne = null;
        target.imgTwo = null;
        target.imgThree = null;
        target.tvGtime = null;
        target.ivDelete = null;
        target.llItem = null;
    }
}
