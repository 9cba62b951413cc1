/*
 * Keeps one JSON text per area code in PreferenceHelper under a prefixed key. saveHours writes it,
 * getCachedHours reads it back and parses it into an Hours72Bean, and isCacheValid builds on that
 * read, so a cache can only be valid after a save for the same area code.
 */
package unnamed;

import android.text.TextUtils;

import com.pelvivel.jk.weather.main.bean.Hours72Bean;

import java.util.Date;

/**
 * The hours of an area's 15-day forecast (the 360-hour section) as the 15-day detail last loaded
 * them.
 */
public class WeatherCacheUtils {
    /**
     * The prefix is joined directly to the area code, so area "A1" is stored under the key
     * "hours360_A1".
     */
    private static final String KEY_HOURS360 = "hours360_";

    public static void saveHours(String areaCode, String json) {
        PreferenceHelper.getInstance().putString(KEY_HOURS360 + areaCode, json);
    }

    /**
     * The read defaults to "", so an area that was never saved gives null instead of a parse
     * attempt.
     */
    public static Hours72Bean getCachedHours(String areaCode) {
        String json = PreferenceHelper.getInstance().getString(KEY_HOURS360 + areaCode, "");
        return TextUtils.isEmpty(json) ? null : GsonUtils2.fromJson(json, Hours72Bean.class);
    }

    /** Valid while the cached hours start today: a cache of an earlier day is out of date. */
    public static boolean isCacheValid(String areaCode) {
        Hours72Bean bean = getCachedHours(areaCode);
        if (bean == null || bean.hours == null || bean.hours.isEmpty()) {
            return false;
        }
        // Only the first hour's "yyyy-MM-dd HH:mm" stamp decides; a stamp that does not parse
        // gives null, and the cache then counts as invalid.
        Date first = DateUtils.stringToDate(bean.hours.get(0).date, "yyyy-MM-dd HH:mm");
        return first != null && DateUtils.isSameDay(first, new Date());
    }
}
