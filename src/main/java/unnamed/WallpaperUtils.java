/*
 * Decides on and records showings of the wallpaper page using two stored values: the date of the
 * last showing, and a count of the days it was shown. The two are held in different preference
 * stores.
 */
package unnamed;

import android.content.Context;

import com.pelvivel.jk.weather.config.AppConfigHelper;
import com.pelvivel.jk.weather.constant.Constants;

/**
 * When the wallpaper page shows: on at most the config's number of days per wallpaper version
 * (the count starts again with a new version) and once on such a day.
 */
public class WallpaperUtils {

    public static boolean shouldShowWallpaper(Context context) {
        int days = AppConfigHelper.getWallpaperDaysLimit();
        // All three conditions must hold: a positive limit from the config, today differing from
        // the stored date, and a count below the limit. For example, limit 3 with a count of 3
        // gives false; a zero or negative limit never shows the page.
        return days > 0
                && !DateUtils.getDate().equals(ConfigPrefs.getInstance().getString(Constants.SharePre.WALLPAPER_CURRENT_DATE_TIME, ""))
                && PreferenceHelper.getInstance().getInt(Constants.SharePre.Wall_Day_Limit, 0) < days;
    }

    /** Counts today as a day the wallpaper page showed. */
    public static void setShownToday() {
        ConfigPrefs.getInstance().putString(Constants.SharePre.WALLPAPER_CURRENT_DATE_TIME, DateUtils.getDate());
        PreferenceHelper prefs = PreferenceHelper.getInstance();
        // Each call adds one to the count, whatever the stored date.
        prefs.putInt(Constants.SharePre.Wall_Day_Limit, prefs.getInt(Constants.SharePre.Wall_Day_Limit, 0) + 1);
    }
}
