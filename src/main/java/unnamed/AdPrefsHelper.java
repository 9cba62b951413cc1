/*
 * Static pass-throughs to the ConfigPrefs singleton: a string read with a default value, and a
 * string write.
 */
package unnamed;

/**
 * The ad SDK glue's key-value store (ConfigPrefs).
 */
public class AdPrefsHelper {

    public static String getString(String key, String defaultValue) {
        return ConfigPrefs.getInstance().getString(key, defaultValue);
    }

    public static void putString(String key, String value) {
        ConfigPrefs.getInstance().putString(key, value);
    }
}
