/*
 * Extends the parent binding class with the media view and the pause/resume button of
 * YouVideoAdsHolder. Parent fields are bound first and released last. unbind nulls the two views,
 * throws if it runs a second time, then calls the parent's unbind.
 */
package com.quatatec.adengine.holder;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.qq.e.ads.nativ.MediaView;
import com.quatatec.adengine.R;

public class YouVideoAdsHolder_ViewBinding extends CommonYouAdsHolder_ViewBinding {

    public YouVideoAdsHolder target;

    @UiThread
    public YouVideoAdsHolder_ViewBinding(YouVideoAdsHolder target, View source) {
        super(target, source);
        this.target = target;

        // Both lookups fail if the layout lacks the id or the view found is of another class.
        target.gdtMediaView = Utils.findRequiredViewAsType(source, R.id.gdt_media_view, "field 'gdtMediaView'", MediaView.class);
        target.btnPauseResume = Utils.findRequiredViewAsType(source, R.id.btn_pauseResume, "field 'btnPauseResume'", Button.class);
    }

    @Override
    public void unbind() {
        YouVideoAdsHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gdtMediaView = null;
        target.btnPauseResume = null;

        super.unbind();
    }

}
