/*
 * A FrameLayout that reports its new bounds to one registered listener after each layout pass in
 * which its position or size changed. Passes with no change only write a debug log, and so do
 * changed passes when no listener is set.
 */
package com.pelvivel.jk.weather.main.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * 监听布局改变的FrameLayout
 */
public class LayoutListenerFrameLayout extends FrameLayout {

    public static final String TAG = "LayoutListenerFrame";

    public LayoutListenerFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public LayoutListenerFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LayoutListenerFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The children are laid out before the listener is told, so any work the callback does
        // sees them already placed.
        super.onLayout(changed, left, top, right, bottom);

        Log.d(TAG, "LayoutListenerFrame->onLayout()->changed: " + changed + ",top:" + top);
        if (changed) { // 当位置或者尺寸发生改变
            Log.d(TAG, "LayoutListenerFrame->位置或者尺寸发生改变，通知固定悬浮广告刷新位置");
            // The field is read once, so the null check and the call use the same reference.
            OnChangeListener listener = mOnChangeListener;
            if (listener != null) {
                // The edges are relative to this view's parent, as Android passes them to
                // onLayout.
                listener.onChange(left, top, right, bottom);
            }
        }
    }

    public interface OnChangeListener {
        void onChange(int left, int top, int right, int bottom);
    }

    /**
     * Holds at most one listener; each set replaces the last, and null stops the callbacks.
     */
    public OnChangeListener mOnChangeListener;

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        mOnChangeListener = onChangeListener;
    }

}
