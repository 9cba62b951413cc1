package unnamed;

/**
 * The decoded 16-day and living sections of each area, kept for the next start and for offline use.
 */
public class ShareImageUtils {
    private static final String KEY_DAYS16 = "days16_";
    private static final String KEY_LIVING = "living_";

    public static void saveDays16(String areaCode, String text) {
        PreferenceHelper.getInstance().putString(KEY_DAYS16 + areaCode, text);
    }

    /** The cached text, "" when none. */
    public static String getDays16(String areaCode) {
        return PreferenceHelper.getInstance().getString(KEY_DAYS16 + areaCode, "");
    }

    public static void saveLiving(String areaCode, String text) {
        PreferenceHelper.getInstance().putString(KEY_LIVING + areaCode, text);
    }

    public static String getLiving(String areaCode) {
        return PreferenceHelper.getInstance().getString(KEY_LIVING + areaCode, "");
    }

    /** The address of an area's share card background on the weather server. */
    public static String getWeatherImageUrl(String areaCode) {
        return UrlUtils.getBaseUrl() + "/share/image/" + areaCode + ".png";
    }
}
