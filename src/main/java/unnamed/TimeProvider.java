/*
 * currentTime follows the wall clock, which can be changed; elapsedTime counts from boot,
 * including deep sleep, so it suits measuring spans.
 */
package unnamed;

import android.os.SystemClock;

/**
 * The clocks: wall time and the time since boot, in milliseconds.
 */
public class TimeProvider {

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static long elapsedTime() {
        return SystemClock.elapsedRealtime();
    }
}
