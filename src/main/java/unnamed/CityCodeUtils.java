package unnamed;

/**
 * Stores an area's realtime weather (JSON) where RealTimeCacheUtils reads it, and its share text.
 */
public class CityCodeUtils {
    public static void saveRealTime(String areaCode, String json) {
        PreferenceHelper.getInstance().putString(RealTimeCacheUtils.KEY_REALTIME + areaCode, json);
    }

    /** An area's share text ("" forgets it). */
    public static void saveShareText(String areaCode, String text) {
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
}
