/*
 * Handles the whole drag in its own onTouchEvent, moving a plain knob view by translation and
 * resetting it on release.
 */
package com.pelvivel.jk.weather.lockscreen.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelvivel.jk.weather.R;

import unnamed.DensityUtils;

/**
 * The lock screen's slide-to-unlock bar: its knob is dragged to the right; let go past the middle
 * of the bar, it unlocks (the listener hears it), else it springs back.
 */
public class SlideHorLockView extends FrameLayout {

    public interface OnLockListener {
        void onUnlock();
    }

    private final View mKnob;
    private OnLockListener mListener;
    /**
     * The X of the last ACTION_DOWN; every later event of the gesture measures from it.
     */
    private float mDownX;

    public SlideHorLockView(Context context) {
        this(context, null);
    }

    public SlideHorLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView hint = new TextView(context);
        hint.setText(R.string.lock_slide_unlock);
        hint.setTextColor(Color.WHITE);
        hint.setGravity(Gravity.CENTER);
        addView(hint, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mKnob = new View(context);
        mKnob.setBackgroundColor(Color.WHITE);
        // The knob is square, with its side DensityUtils.dip2px of 40. It starts at the left,
        // vertically centred.
        int size = DensityUtils.dip2px(context, 40);
        addView(mKnob, new LayoutParams(size, size, Gravity.CENTER_VERTICAL));
    }

    public void setOnLockListener(OnLockListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Computed before the switch. On ACTION_DOWN it uses the previous gesture's start, but
        // that value is not used there.
        float moved = event.getX() - mDownX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                // Returning true for DOWN makes the view receive the MOVE and UP events that
                // follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Clamped to the track: with a 600 px bar and a 120 px knob, a move of 700 puts
                // the knob at 480 and a move of -50 at 0.
                mKnob.setTranslationX(Math.max(0, Math.min(moved, getWidth() - mKnob.getWidth())));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mKnob.setTranslationX(0);
                // The knob returns to 0 either way. Only a real UP unlocks, and the test uses
                // finger travel, not knob position, so a 600 px bar needs more than 300 px; CANCEL
                // never unlocks.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && moved > getWidth() / 2f && mListener != null) {
                    mListener.onUnlock();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
