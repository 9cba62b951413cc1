/*
 * Forwards its own attach and detach to one listener, after the view's own handling; with no
 * listener set, both pass unnoticed.
 */
package com.lorvivia.sdk.ad.widget;

import android.content.Context;
import android.view.View;

/**
 * An invisible view that tells when it joins and leaves a window, so an ad shown beside it can
 * be released with it.
 */
public class EmptyView extends View {
    private OnWindowListener listener;

    public EmptyView(Context context) {
        super(context);
    }

    /**
     * Set it before the view is attached, or the attach event is missed; a new listener replaces
     * the old one.
     */
    public void setOnWindowListener(OnWindowListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null) {
            listener.onAttached();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (listener != null) {
            listener.onDetached();
        }
    }

    public interface OnWindowListener {
        void onAttached();

        void onDetached();
    }
}
