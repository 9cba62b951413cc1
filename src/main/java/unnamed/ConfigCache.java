/*
 * Static wrappers over PreferenceHelper under keys from Constants.SharePre. Values are stored
 * exactly as given, so the config data stays encoded until a reader decodes it.
 */
package unnamed;

import com.pelvivel.jk.weather.constant.Constants;

/**
 * What the config requests keep between runs: the last good (still encoded) config, its version,
 * the times of the last requests and the wallpaper values. Kept in the app's preferences.
 */
public class ConfigCache {
    public static String getConfigData() {
        return getString(Constants.SharePre.ConfigData);
    }

    public static void setConfigData(String data) {
        putString(Constants.SharePre.ConfigData, data);
    }

    /**
     * "0" until a config has been stored, so the server then sends the whole config.
     */
    public static String getConfigVersion() {
        // Reads the version that setConfigVersion last stored.
        return PreferenceHelper.getInstance().getString(Constants.SharePre.ConfigVersion, "0");
    }

    public static void setConfigVersion(String version) {
        putString(Constants.SharePre.ConfigVersion, version);
    }

    /**
     * Both request times are stored exactly as the caller passes them; nothing here reads the
     * clock.
     */
    public static void setLastConfigTime(long time) {
        PreferenceHelper.getInstance().putLong(Constants.SharePre.ConfigRequestTime, time);
    }

    /**
     * Kept under the ad-config request key, separate from the time of the plain config request.
     */
    public static void setLastNewConfigTime(long time) {
        PreferenceHelper.getInstance().putLong(Constants.SharePre.AdConfigRequestTime, time);
    }

    /**
     * "" when nothing is stored under the key.
     */
    public static String getString(String key) {
        return PreferenceHelper.getInstance().getString(key, "");
    }

    public static void putString(String key, String value) {
        PreferenceHelper.getInstance().putString(key, value);
    }

    /**
     * Goes to the same PreferenceHelper store as the strings.
     */
    public static void putInt(String key, int value) {
        PreferenceHelper.getInstance().putInt(key, value);
    }
}
