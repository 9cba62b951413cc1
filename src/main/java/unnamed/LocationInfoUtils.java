package unnamed;

/**
 * The last location (read back by SpHelper under the same keys) and the decoded 72-hour section of
 * each area.
 */
public class LocationInfoUtils {
    private static final String KEY_HOURS72 = "hours72_";
    private static final String KEY_HOURS72_TIME = "hours72_time_";

    public static void saveLatitude(String latitude) {
        PreferenceHelper.getInstance().putString("latitude", latitude);
    }

    public static void saveLongitude(String longitude) {
        PreferenceHelper.getInstance().putString("longitude", longitude);
    }

    /** The last location saved, "" when none (as SpHelper reads it). */
    public static String getLatitude() {
        return SpHelper.getLatitude();
    }

    public static String getLongitude() {
        return SpHelper.getLongitude();
    }

    /** The place the widgets show: the last location's address (getAreaInfo). */
    public static String getShowCity() {
        return getAreaInfo();
    }

    public static void saveAddress(String address) {
        PreferenceHelper.getInstance().putString("address", address);
    }

    public static void saveHours72(String areaCode, String text) {
        PreferenceHelper.getInstance().putString(KEY_HOURS72 + areaCode, text);
        PreferenceHelper.getInstance().putLong(KEY_HOURS72_TIME + areaCode, System.currentTimeMillis());
    }

    /** The cached text, "" when none. */
    public static String getHours72(String areaCode) {
        return PreferenceHelper.getInstance().getString(KEY_HOURS72 + areaCode, "");
    }

    /** The cached 72-hour text the air-quality tab shows first (getHours72). */
    public static String getCachedData(String areaCode) {
        return getHours72(areaCode);
    }

    /** Whether the cached 72-hour text is older than the weather refresh time. */
    public static boolean isCacheExpired(String areaCode) {
        return ShareImageUtils.isExpired(KEY_HOURS72_TIME + areaCode);
    }

    /** The last location's address (saveAddress), "" when none. */
    public static String getAreaInfo() {
        return PreferenceHelper.getInstance().getString("address", "");
    }
}
