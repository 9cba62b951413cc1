/*
 * Stand-in for the GroMore (Pangle mediation) SDK's TTNativeAdView (com.bytedance.msdk.api.format):
 * the layout that wraps a native ad; a plain FrameLayout here.
 */
package com.bytedance.msdk.api.format;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TTNativeAdView extends FrameLayout {

    public TTNativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
