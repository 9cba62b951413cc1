/*
 * Stores per-area text and its save time in preferences, under keys made of a prefix plus the area
 * code. save writes both values. Expiry is judged from the time key by ShareImageUtils.isExpired.
 */
package unnamed;

/**
 * The decoded health advice section of each area (the air-quality tab's advice cards), kept for the
 * next visit and for offline use.
 */
public class HealthAdviceUtils {
    private static final String KEY_HEALTH = "health_advice_";
    private static final String KEY_HEALTH_TIME = "health_advice_time_";

    public static void save(String areaCode, String text) {
        PreferenceHelper.getInstance().putString(KEY_HEALTH + areaCode, text);
        // The time is written with every save, so each save restarts the expiry clock for that
        // area.
        PreferenceHelper.getInstance().putLong(KEY_HEALTH_TIME + areaCode, System.currentTimeMillis());
    }

    /** The cached text, "" when none. */
    public static String getCachedData(String areaCode) {
        return PreferenceHelper.getInstance().getString(KEY_HEALTH + areaCode, "");
    }

    /** Whether the cached text is older than the weather refresh time. */
    public static boolean isCacheExpired(String areaCode) {
        return ShareImageUtils.isExpired(KEY_HEALTH_TIME + areaCode);
    }
}
