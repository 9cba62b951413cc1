/*
 * Stand-in for the GDT / Youlianghui ad SDK's NativeAdContainer (com.qq.e.ads.nativ.widget): the
 * layout that wraps a native ad; a plain FrameLayout here.
 */
package com.qq.e.ads.nativ.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAdContainer extends FrameLayout {

    public NativeAdContainer(Context context) {
        super(context);
    }

    public NativeAdContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
