/*
 * Passes each event to the host listener first. On move it sets isMove; on up or cancel it clears
 * isMove, records the scroll y and starts ScrollHandler's check. It always returns false, so the
 * scroll view still receives the touch and scrolls.
 */
package e.k.a.a.k.d;

import android.view.MotionEvent;
import android.view.View;

import com.pelvivel.jk.weather.main.helper.ScrollHelper;

/**
 * ScrollHelper's touch listener: the host's own touch listener first; while a finger moves the
 * page is moving, and once it lifts the scroll is watched until it comes to rest.
 */
public class ScrollTouchListener implements View.OnTouchListener {
    private final ScrollHelper helper;

    public ScrollTouchListener(ScrollHelper helper) {
        this.helper = helper;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The host listener's return value is ignored; only this listener's own false is returned.
        if (helper.onTouchListener != null) {
            helper.onTouchListener.onTouch(v, event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                helper.isMove = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                helper.isMove = false;
                // lastY is taken at lift, so the first check sees any further movement from the
                // fling.
                helper.lastY = v.getScrollY();
                helper.scrollHandler.sendEmptyMessageDelayed(ScrollHelper.SCROLL_WHAT, ScrollHelper.SCROLL_TIME);
                break;
            default:
                break;
        }
        return false;
    }
}
