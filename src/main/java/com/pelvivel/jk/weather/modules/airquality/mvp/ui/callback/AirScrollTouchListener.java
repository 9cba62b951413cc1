/*
 * Forwards the phases of a touch gesture to the activity's floating-icon animation. A move hides
 * the icon, and lifting the finger or a cancelled gesture brings it back.
 */
package com.pelvivel.jk.weather.modules.airquality.mvp.ui.callback;

import android.view.MotionEvent;
import android.view.View;

import com.pelvivel.jk.weather.modules.airquality.mvp.ui.activity.AirQutalityActivity;

/**
 * The older air-quality detail screen's scrolling: its floating icon slides away while the finger
 * moves the page and back when it lifts.
 */
public class AirScrollTouchListener implements View.OnTouchListener {
    public final AirQutalityActivity mActivity;

    public AirScrollTouchListener(AirQutalityActivity activity) {
        mActivity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            mActivity.doFloatingAnim(false);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mActivity.doFloatingAnim(true);
        }
        // Returning false leaves the event unconsumed, so the touched view still scrolls normally
        // and this listener only watches.
        return false;
    }
}
