/*
 * Adds the big image view to the bindings set up by the parent binding class. The constructor
 * binds the parent's fields first and then ivBigImg. unbind clears ivBigImg before handing over to
 * the parent, and throws if it is called twice.
 */
package com.quatatec.adengine.holder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.quatatec.adengine.R;

public class YouBigPicAdsHolder_ViewBinding extends CommonYouAdsHolder_ViewBinding {

    public YouBigPicAdsHolder target;

    @UiThread
    public YouBigPicAdsHolder_ViewBinding(YouBigPicAdsHolder target, View source) {
        super(target, source);
        this.target = target;

        target.ivBigImg = Utils.findRequiredViewAsType(source, R.id.iv_big_img, "field 'ivBigImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        YouBigPicAdsHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBigImg = null;

        super.unbind();
    }

}
