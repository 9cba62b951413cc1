/*
 * Keeps, per key, the time something was last shown, and reports whether that stored time falls on
 * the current day, which gives a once-per-day limit.
 */
package com.pelvivel.jk.weather.ad;

import com.pelvivel.jk.weather.utils.AppMmkvUtils;
import com.pelvivel.jk.weather.utils.NewTimeUtils;

public class AdLimitHelper {

    //判断今日是否已显示过
    public static boolean isLimitAd(String key) {
        // A key that was never saved reads as 0.
        long lastTime = AppMmkvUtils.getLong(key, 0);
        if (NewTimeUtils.isSameDay(System.currentTimeMillis(), lastTime)) {
            return true;
        }
        return false;
    }

    public static void saveLimitAd(String key) {
        AppMmkvUtils.saveLong(key, System.currentTimeMillis());
    }
}
