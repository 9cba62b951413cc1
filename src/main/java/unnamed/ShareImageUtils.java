/*
 * Keeps per-area text in the PreferenceHelper store under a key prefix followed by the area code:
 * the 16-day text with the time it was saved, the living text, and the share picture. It also
 * builds a server URL for an area's share image. Freshness is judged against AppConfigHelper's
 * refresh time in seconds, falling back to 300 seconds when that is zero or negative. Several
 * getters are just other names for getDays16 and needRefresh.
 */
package unnamed;

import com.pelvivel.jk.weather.config.AppConfigHelper;

/**
 * The decoded 16-day and living sections of each area, kept for the next start and for offline use,
 * and each area's share picture.
 */
public class ShareImageUtils {
    private static final String KEY_DAYS16 = "days16_";
    private static final String KEY_LIVING = "living_";
    /**
     * Written only by saveDays16, so needRefresh measures the age of the last 16-day save for the
     * area.
     */
    private static final String KEY_DAYS16_TIME = "days16_time_";

    public static void saveDays16(String areaCode, String text) {
        PreferenceHelper.getInstance().putString(KEY_DAYS16 + areaCode, text);
        // The save time is stored in milliseconds since the epoch, right after the text.
        PreferenceHelper.getInstance().putLong(KEY_DAYS16_TIME + areaCode, System.currentTimeMillis());
    }

    /** The cached text, "" when none. */
    public static String getDays16(String areaCode) {
        return PreferenceHelper.getInstance().getString(KEY_DAYS16 + areaCode, "");
    }

    /** An area's share picture ("" forgets it). */
    public static void saveShareImage(String areaCode, String image) {
        PreferenceHelper.getInstance().putString("share_image_" + areaCode, image);
    }

    public static void saveLiving(String areaCode, String text) {
        PreferenceHelper.getInstance().putString(KEY_LIVING + areaCode, text);
    }

    public static String getLiving(String areaCode) {
        return PreferenceHelper.getInstance().getString(KEY_LIVING + areaCode, "");
    }

    /** The address of an area's share card background on the weather server. */
    public static String getWeatherImageUrl(String areaCode) {
        // Only joins strings; nothing here checks that the image exists on the server.
        return UrlUtils.getBaseUrl() + "/share/image/" + areaCode + ".png";
    }

    /** The cached 16-day text the 15-day detail shows first, "" when none. */
    public static String getImageUrl(String areaCode) {
        return getDays16(areaCode);
    }

    /**
     * Whether the cached 16-day text is older than the weather refresh time (300 s unless the
     * config says otherwise), so the days are asked for again.
     */
    public static boolean needRefresh(String areaCode) {
        int seconds = AppConfigHelper.getWeatherRefreshTime();
        long savedAt = PreferenceHelper.getInstance().getLong(KEY_DAYS16_TIME + areaCode, 0L);
        // A missing timestamp reads as 0, so an area never saved is always due. Example: refresh
        // time 0 means 300 s, and a save 400000 ms ago gives 400000 > 300000, true.
        return System.currentTimeMillis() - savedAt > (seconds <= 0 ? 300 : seconds) * 1000L;
    }

    /** The cached 16-day text the air-quality tab shows first (getDays16). */
    public static String getCachedData(String areaCode) {
        return getDays16(areaCode);
    }

    /** Whether the cached 16-day text is due to be asked for again (needRefresh). */
    public static boolean isCacheExpired(String areaCode) {
        return needRefresh(areaCode);
    }

    /**
     * Whether a text saved at the time kept under timeKey is older than the weather refresh time
     * (300 s unless the config says otherwise).
     */
    public static boolean isExpired(String timeKey) {
        int seconds = AppConfigHelper.getWeatherRefreshTime();
        long savedAt = PreferenceHelper.getInstance().getLong(timeKey, 0L);
        // timeKey is the complete preference key with nothing appended. Example: "days16_time_"
        // plus an area code gives the same answer as needRefresh for that area.
        return System.currentTimeMillis() - savedAt > (seconds <= 0 ? 300 : seconds) * 1000L;
    }
}
