/*
 * Works with ScrollTouchListener, which sends the first SCROLL_WHAT message when the finger lifts.
 * Each message compares the scroll y with ScrollHelper.lastY, and either schedules another check
 * or, once the page has stopped, asks for the stick check. Runs on the main looper, and ignores
 * other message codes and an unbound scroll view.
 */
package e.k.a.a.k.d;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.pelvivel.jk.weather.main.helper.ScrollHelper;

/**
 * Watches a lifted fling every SCROLL_TIME ms; once the scroll position stays put, ScrollHelper
 * decides whether the tabs stick.
 */
public class ScrollHandler extends Handler {
    private final ScrollHelper helper;

    public ScrollHandler(ScrollHelper helper) {
        super(Looper.getMainLooper());
        this.helper = helper;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != ScrollHelper.SCROLL_WHAT || helper.mNestedScrollView == null) {
            return;
        }
        int scrollY = helper.mNestedScrollView.getScrollY();
        // Still moving: store the new y and check again after SCROLL_TIME. The loop ends only when
        // two checks in a row see the same y.
        if (scrollY != helper.lastY) {
            helper.lastY = scrollY;
            sendEmptyMessageDelayed(ScrollHelper.SCROLL_WHAT, ScrollHelper.SCROLL_TIME);
        } else if (!helper.isMove) {
            helper.postStick();
        }
    }
}
