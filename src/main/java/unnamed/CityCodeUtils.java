/*
 * Realtime weather is stored per area under RealTimeCacheUtils.KEY_REALTIME plus the area code,
 * with a save time under realtime_time_ plus the code. getCachedData reads the first, and
 * isCacheExpired hands the second key to ShareImageUtils.isExpired.
 */
package unnamed;

/**
 * Stores an area's realtime weather (JSON) where RealTimeCacheUtils reads it, and its share text.
 */
public class CityCodeUtils {
    private static final String KEY_REALTIME_TIME = "realtime_time_";

    public static void saveRealTime(String areaCode, String json) {
        PreferenceHelper.getInstance().putString(RealTimeCacheUtils.KEY_REALTIME + areaCode, json);
        // The time is written on every save, so any save, even of the same JSON, restarts the
        // expiry clock.
        PreferenceHelper.getInstance().putLong(KEY_REALTIME_TIME + areaCode, System.currentTimeMillis());
    }

    /** An area's share text ("" forgets it). */
    public static void saveShareText(String areaCode, String text) {
        // The text is kept under share_text_ plus the area code.
        PreferenceHelper.getInstance().putString("share_text_" + areaCode, text);
    }

    /** The key an area's cached realtime weather is kept under: the area code itself. */
    public static String toCityCode(String areaCode) {
        return areaCode;
    }

    /** The key an area's cached realtime weather is kept under: the area code itself. */
    public static String getCityCode(String areaCode) {
        return areaCode;
    }

    /** The cached realtime text (JSON) of the area, "" when none. */
    public static String getCachedData(String areaCode) {
        // Reads the same key saveRealTime writes, so the two must keep the same prefix.
        return PreferenceHelper.getInstance().getString(RealTimeCacheUtils.KEY_REALTIME + areaCode, "");
    }

    /** Whether the cached realtime is older than the weather refresh time. */
    public static boolean isCacheExpired(String areaCode) {
        return ShareImageUtils.isExpired(KEY_REALTIME_TIME + areaCode);
    }
}
