/*
 * A text view that shows one TipsStatus's string or hides itself, and remembers which status it
 * shows so callers can test it with the is-methods.
 */
package com.pelvivel.jk.weather.tips;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The home title's status line: the text of the tip it shows, and which tip that is, so a tap can
 * act on it.
 */
public class TipsTextView extends AppCompatTextView {
    private TipsStatus mStatus;

    public TipsTextView(Context context) {
        super(context);
    }

    public TipsTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the tip's text, or nothing (and hides) for null. */
    public void setStatus(TipsStatus status) {
        mStatus = status;
        if (status == null) {
            setText("");
            // GONE also frees the line's space in its layout.
            setVisibility(GONE);
        } else {
            // setText with an int looks up the string resource.
            setText(status.getTextRes());
            setVisibility(VISIBLE);
        }
    }

    public TipsStatus getStatus() {
        return mStatus;
    }

    public boolean isLocationStatus() {
        return mStatus == TipsStatus.location;
    }

    public boolean isGPSStatus() {
        return mStatus == TipsStatus.gps;
    }

    public boolean isNetStatus() {
        // Both cache tips, with and without network, count as network status.
        return mStatus == TipsStatus.unnetwork_cache || mStatus == TipsStatus.network_cache;
    }

    public boolean isTimeStatus() {
        return mStatus == TipsStatus.time_invalidate;
    }
}
