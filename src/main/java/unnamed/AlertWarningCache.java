/*
 * Each area gets one PreferenceHelper key, "alert_" plus its area code, so save and get with the
 * same code share it and a newer save replaces the older content.
 */
package unnamed;

/**
 * The last alert content (as the server sent it) of each area.
 */
public class AlertWarningCache {
    private static final String KEY_ALERT = "alert_";

    public static void save(String areaCode, String content) {
        PreferenceHelper.getInstance().putString(KEY_ALERT + areaCode, content);
    }

    /** The stored content, "" when none. */
    public static String get(String areaCode) {
        return PreferenceHelper.getInstance().getString(KEY_ALERT + areaCode, "");
    }
}
