/*
 * Static wrappers over three stores. Booleans, ints, the minutely description and the located
 * position go to PreferenceHelper. The default city's area code, name and realtime weather go to
 * AppMmkvUtils, and its JSON goes to ConfigPrefs. getCityCode is another name for
 * getDefaultAreaCode.
 */
package unnamed;

import com.pelvivel.jk.weather.utils.AppMmkvUtils;

/**
 * Static access to the main store (PreferenceHelper) for switches and widget settings. The default
 * city's area code, name and weather go through AppMmkvUtils, where the notification and
 * keep-alive side reads them; its JSON goes to ConfigPrefs under "push_city", where the desk-push
 * cards read it.
 */
public class SpHelper {
    /**
     * Prefix for per-area minutely description keys; the area code is appended, so each area keeps
     * its own text.
     */
    private static final String KEY_MINUTELY_DESC = "minutely_desc_";

    public static boolean getBoolean(String key, boolean defValue) {
        return PreferenceHelper.getInstance().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        PreferenceHelper.getInstance().putBoolean(key, value);
    }

    public static int getInt(String key, int defValue) {
        return PreferenceHelper.getInstance().getInt(key, defValue);
    }

    public static void putInt(String key, int value) {
        PreferenceHelper.getInstance().putInt(key, value);
    }

    /** The area code of the default city, saved with its weather; "" before the first save. */
    public static String getDefaultAreaCode() {
        return AppMmkvUtils.getNotifyAreaCode();
    }

    /**
     * Reads the same AppMmkvUtils value as getDefaultAreaCode, so the two always agree.
     */
    public static String getCityCode() {
        return getDefaultAreaCode();
    }

    public static void saveAreaCode(String areaCode) {
        AppMmkvUtils.saveNotifyAreaCode(areaCode);
    }

    /**
     * Stored per area code and separate from saveAreaCode, so the default's code and its weather
     * are written by separate calls.
     */
    public static void saveRealTimeWeather(String areaCode, String json) {
        AppMmkvUtils.saveRealTime(areaCode, json);
    }

    public static void saveDefaultCityName(String cityName) {
        AppMmkvUtils.saveCity(cityName);
    }

    public static void saveDefaultCity(String cityJson) {
        // The "push_city" key must match what readers of ConfigPrefs look up.
        ConfigPrefs.getInstance().putString("push_city", cityJson);
    }

    public static String getMinutelyDesc(String areaCode) {
        return PreferenceHelper.getInstance().getString(KEY_MINUTELY_DESC + areaCode, "");
    }

    public static void saveMinutelyDesc(String areaCode, String desc) {
        PreferenceHelper.getInstance().putString(KEY_MINUTELY_DESC + areaCode, desc);
    }

    /** The last located position, as text; "" when none is stored. */
    public static String getLatitude() {
        return PreferenceHelper.getInstance().getString("latitude", "");
    }

    public static String getLongitude() {
        // Kept apart from the latitude under its own key; both are stored as text, so callers
        // parse them.
        return PreferenceHelper.getInstance().getString("longitude", "");
    }
}
