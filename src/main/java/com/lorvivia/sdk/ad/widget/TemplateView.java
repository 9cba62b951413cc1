/*
 * The InMobi native ad is destroyed when the view leaves its window and the reference is dropped,
 * so a second detach does nothing and a reattached view holds no ad.
 */
package com.lorvivia.sdk.ad.widget;

import android.content.Context;
import android.widget.RelativeLayout;

import com.inmobi.ads.InMobiNative;

/**
 * The container of a template ad, holding the network's ad so it is released with the view.
 */
public class TemplateView extends RelativeLayout {
    private InMobiNative object;

    public TemplateView(Context context) {
        super(context);
    }

    /**
     * Replaces any held ad without destroying it.
     */
    public void setObject(InMobiNative object) {
        this.object = object;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (object != null) {
            object.destroy();
            object = null;
        }
    }
}
