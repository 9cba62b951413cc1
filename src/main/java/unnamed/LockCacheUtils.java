/*
 * Only KEY_REAL_TIME_WEATHER is recognised: it reads the notification area code, then that area's
 * current weather text. Any other key gives "".
 */
package unnamed;

import com.pelvivel.jk.weather.utils.AppMmkvUtils;

/**
 * What the lock screen reads of the app's cache: the default city's current weather, as the home
 * page keeps it for the keep-alive side (its area code, then that area's weather JSON).
 */
public class LockCacheUtils {
    public static final String KEY_REAL_TIME_WEATHER = "keeplive_realtime";

    /** The cached value of the key; "" when there is none. */
    public static String getString(String key) {
        if (KEY_REAL_TIME_WEATHER.equals(key)) {
            return AppMmkvUtils.getRealTime(AppMmkvUtils.getNotifyAreaCode());
        }
        return "";
    }
}
