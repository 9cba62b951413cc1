/*
 * Each area has two PreferenceHelper keys: the section text and the time it was saved. save writes
 * both, so isCacheExpired measures the age of the text just stored. The coordinate readers parse
 * the whole stored text again on every call through field.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The decoded monitoring stations section of each area (the stations near it and the area's own
 * position, {"latitude", "longitude", "list"}), kept for the next visit and for offline use.
 */
public class AqiPositionUtils {
    private static final String KEY_AQI_POSITION = "aqi_position_";
    private static final String KEY_AQI_POSITION_TIME = "aqi_position_time_";

    public static void save(String areaCode, String text) {
        PreferenceHelper.getInstance().putString(KEY_AQI_POSITION + areaCode, text);
        // The time is written on every save, so saving again restarts the expiry window.
        PreferenceHelper.getInstance().putLong(KEY_AQI_POSITION_TIME + areaCode, System.currentTimeMillis());
    }

    /** The cached text, "" when none. */
    public static String getCachedData(String areaCode) {
        return PreferenceHelper.getInstance().getString(KEY_AQI_POSITION + areaCode, "");
    }

    /** Whether the cached text is older than the weather refresh time. */
    public static boolean isCacheExpired(String areaCode) {
        // ShareImageUtils decides expiry from the time key alone; the text key is not checked.
        return ShareImageUtils.isExpired(KEY_AQI_POSITION_TIME + areaCode);
    }

    /** The area's latitude in the cached text, "" when none. */
    public static String getCachedLatitude(String areaCode) {
        return field(getCachedData(areaCode), "latitude");
    }

    public static String getCachedLongitude(String areaCode) {
        return field(getCachedData(areaCode), "longitude");
    }

    /** A text field of the section's JSON object, "" when the text or the field is missing. */
    static String field(String json, String name) {
        if (TextUtils.isEmpty(json)) {
            return "";
        }
        try {
            // Text that is not an object (such as an array) throws on getAsJsonObject, and
            // malformed text throws while parsing. A numeric field comes back as its text, so
            // 31.24 gives "31.24"; a JSON null or nested value throws on getAsString.
            JsonObject object = JsonParser.parseString(json).getAsJsonObject();
            return object.has(name) ? object.get(name).getAsString() : "";
        } catch (RuntimeException e) {
            return "";
        }
    }
}
