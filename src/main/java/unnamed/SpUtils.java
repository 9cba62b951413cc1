/*
 * Writes one string under the given key to ConfigPrefs.
 */
package unnamed;

/**
 * Saves a value for the ad SDK glue (ConfigPrefs).
 */
public class SpUtils {

    public static void save(String key, String value) {
        ConfigPrefs.getInstance().putString(key, value);
    }
}
