/*
 * Stand-in for the TuiA (Fox) ad SDK's FoxWallView (com.lechuan.midunovel.view): a plain empty
 * view; every load ends, on the main thread, in the listener's onFailedToReceiveAd.
 */
package com.lechuan.midunovel.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class FoxWallView extends FrameLayout {
    private FoxListener listener;

    public FoxWallView(Context context, int style) {
        super(context);
    }

    public void setConfigInfo(String appKey, String appSecret) {
    }

    public void setAdListener(FoxListener listener) {
        this.listener = listener;
    }

    public void loadAd(int slotId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onFailedToReceiveAd();
            }
        });
    }

    public void destroy() {
        // A load still waiting to run after destroy finds no listener, so it reports nothing.
        listener = null;
    }
}
