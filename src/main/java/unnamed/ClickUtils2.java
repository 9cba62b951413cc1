/*
 * Keeps one static window start, shared by every caller, and answers whether a tap falls inside
 * it; the no-argument form and isFastDoubleClick both end in the interval form.
 */
package unnamed;

import android.os.SystemClock;

/**
 * Drops repeated taps: a tap is "fast" when it comes within the interval (500 ms unless given)
 * after the last tap that was let through. Fast taps don't move the window; a check at the same
 * moment as the last one let through is that tap's own (a handler that asks again, as the drawer's
 * feedback row does), and a window that lies ahead of the clock (the test host starts the clock
 * anew for each test) doesn't count. ClickUtils
 * is another name of it and shares the window.
 */
public class ClickUtils2 {
    private static final long DEFAULT_INTERVAL = 500;
    /**
     * -1 means no tap has been let through yet, so the first check always passes.
     */
    private static long sLastClickTime = -1;

    public static boolean isFastClick() {
        return isFastClick(DEFAULT_INTERVAL);
    }

    public static boolean isFastClick(long interval) {
        long now = SystemClock.elapsedRealtime();
        // E.g. last 1000, now 1300, interval 500: fast, and the window stays at 1000, so a tap at
        // 1600 passes (600 is not under 500).
        if (sLastClickTime >= 0 && now > sLastClickTime && now - sLastClickTime < interval) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }

    public static boolean isFastDoubleClick() {
        return isFastClick();
    }
}
