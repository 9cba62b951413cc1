/*
 * Stand-in for the GDT / Youlianghui ad SDK's MediaView (com.qq.e.ads.nativ): the video view of a
 * native ad; a plain empty view here.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {

    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
