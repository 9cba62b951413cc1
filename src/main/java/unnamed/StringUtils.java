/*
 * Loads the set of known area codes from the weather_city table and checks codes against it.
 */
package unnamed;

import android.database.Cursor;
import android.text.TextUtils;

import com.pelvivel.jk.weather.db.GreenDaoManager;

import java.util.HashSet;
import java.util.Set;

/**
 * Text checks: an area code is invalid when it is empty or, once init has read the city table, not
 * one of its areas (a push for a place the app can't show).
 */
public class StringUtils {
    /**
     * Volatile so a set published by init is seen whole on other threads; null until init has run.
     */
    private static volatile Set<String> sAreaCodes;

    public static void init() {
        // Filled in a local set and published only at the end, so readers never see a half-read
        // table.
        Set<String> codes = new HashSet<>();
        // try-with-resources closes the cursor even if reading fails; if the query throws,
        // sAreaCodes keeps its old value.
        try (Cursor cursor = GreenDaoManager.getInstance().getDatabase().rawQuery("SELECT areaCode FROM weather_city", null)) {
            while (cursor.moveToNext()) {
                codes.add(cursor.getString(0));
            }
        }
        sAreaCodes = codes;
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isInvalid(String areaCode) {
        // The field is read once, so the null check and contains use the same set. Before init,
        // "101" is valid and only "" or null are invalid.
        Set<String> codes = sAreaCodes;
        return TextUtils.isEmpty(areaCode) || (codes != null && !codes.contains(areaCode));
    }
}
