/*
 * Keeps each area's realtime weather as JSON text in the shared preferences, under KEY_REALTIME
 * followed by the area code. getRealTime parses that text into a bean, while the other two methods
 * read and write the raw text as it is.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;

/**
 * The last realtime weather of each area, as CityCodeUtils.saveRealTime stores it.
 */
public class RealTimeCacheUtils {
    /**
     * Prefix of every key: area code "A1" is kept under "realtime_A1".
     */
    static final String KEY_REALTIME = "realtime_";

    /**
     * The cached realtime of the area under the given name, or null when none is cached.
     */
    public static RealTimeWeatherBean getRealTime(Context context, String areaCode, String cityName) {
        String json = PreferenceHelper.getInstance().getString(KEY_REALTIME + areaCode, "");
        // Empty text gives null without parsing, whether nothing was ever stored or the text was
        // cleared with "".
        RealTimeWeatherBean bean = TextUtils.isEmpty(json) ? null : GsonUtils2.fromJson(json, RealTimeWeatherBean.class);
        // The caller's name replaces the parsed one only when it is non-empty. The bean is freshly
        // parsed, so the stored text keeps its own name.
        if (bean != null && !TextUtils.isEmpty(cityName)) {
            bean.cityName = cityName;
        }
        return bean;
    }

    /** The cached realtime text of the area, "" when none. */
    public static String getRealTimeWeather(String areaCode) {
        return PreferenceHelper.getInstance().getString(KEY_REALTIME + areaCode, "");
    }

    /** Keeps the realtime text of the area ("" forgets it). */
    public static void saveRealTimeWeather(String areaCode, String text) {
        PreferenceHelper.getInstance().putString(KEY_REALTIME + areaCode, text);
    }
}
