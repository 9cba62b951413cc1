/*
 * Stand-in for the Baidu Mobads SDK's XNativeView (com.baidu.mobads.component): the video view of
 * a native ad; a plain empty view here.
 */
package com.baidu.mobads.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.NativeResponse;

public class XNativeView extends FrameLayout {
    private NativeResponse nativeItem;
    private INativeViewClickListener clickListener;

    public XNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeItem(NativeResponse item) {
        nativeItem = item;
    }

    public void setNativeViewClickListener(INativeViewClickListener listener) {
        clickListener = listener;
    }

    public interface INativeViewClickListener {
        void onNativeViewClick(XNativeView view);
    }
}
