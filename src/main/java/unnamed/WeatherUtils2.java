/*
 * Static parsing of decoded JSON section texts with one shared Gson through fromJson. fromJson
 * turns empty text, or text that throws JsonParseException, into null after logging it.
 * parseDays16 and parseHours72 deliver their result synchronously to a callback, null included;
 * the list parsers return theirs. toHourMap then sorts the hours of a parsed Hours72Bean into
 * buckets by day, counted from a reference date with dayStart.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.pelvivel.jk.weather.jpush.entitys.WarnWeatherPushEntity;
import com.pelvivel.jk.weather.main.bean.Days16Bean;
import com.pelvivel.jk.weather.main.bean.Hours72Bean;
import com.pelvivel.jk.weather.main.bean.LivingEntity;
import com.pelvivel.jk.weather.modules.bean.AqiPositionBean;
import com.pelvivel.jk.weather.modules.bean.HealthAdviceBean;
import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Parses the decoded weather sections (JSON text) into the weather beans. Empty or broken text
 * gives null.
 */
public class WeatherUtils2 {
    /**
     * A single Gson instance is reused for every parse.
     */
    private static final Gson GSON = new Gson();

    /**
     * Catches only JsonParseException, which includes JsonSyntaxException; other runtime errors
     * still propagate to the caller.
     */
    private static <T> T fromJson(String json, java.lang.reflect.Type type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonParseException e) {
            LogUtils.e("WeatherUtils2", "parse failed: " + e.getMessage());
            return null;
        }
    }

    /**
     * The 16-day section; the callback gets the bean and the current temperature passed in.
     */
    public static void parseDays16(Context context, String json, Days16Callback callback, String temperature) {
        Days16Bean bean = fromJson(json, Days16Bean.class);
        // The callback runs even when parsing gave null, so receivers must accept a null bean; a
        // null callback just drops the result.
        if (callback != null) {
            callback.onDays16(bean, temperature);
        }
    }

    /**
     * The 72-hour section. The realtime of the area is the one the caller shows beside it.
     */
    public static void parseHours72(Context context, RealTimeWeatherBean realTime, String json, Hours72Callback callback) {
        // Only the parsed bean, or null, reaches the callback.
        Hours72Bean bean = fromJson(json, Hours72Bean.class);
        if (callback != null) {
            callback.onHours72(bean);
        }
    }

    public static List<LivingEntity> parseLiving(Context context, String json) {
        // The anonymous TypeToken subclass keeps the List element type for Gson despite erasure.
        return fromJson(json, new TypeToken<List<LivingEntity>>() {
        }.getType());
    }

    public static ArrayList<WarnWeatherPushEntity> parseWarnList(String json) {
        return fromJson(json, new TypeToken<ArrayList<WarnWeatherPushEntity>>() {
        }.getType());
    }

    public static RealTimeWeatherBean parseRealTime(Context context, String json) {
        return fromJson(json, RealTimeWeatherBean.class);
    }

    /**
     * The hours of a forecast by day: key 0 holds the hours of the day of {@code refreshDate}, 1
     * those of the next day, and so on; earlier hours are left out.
     */
    public static Map<Integer, List<Hours72Bean.HoursEntity>> toHourMap(Hours72Bean bean, Date refreshDate) {
        Map<Integer, List<Hours72Bean.HoursEntity>> map = new LinkedHashMap<>();
        if (bean == null || bean.hours == null) {
            return map;
        }
        // A null reference date means the current day.
        long firstDay = dayStart(refreshDate == null ? new Date() : refreshDate);
        for (Hours72Bean.HoursEntity entity : bean.hours) {
            Date date = DateUtils.stringToDate(entity.date, "yyyy-MM-dd HH:mm");
            // Hours whose stamp does not parse, or that fall on a day before the reference day,
            // are skipped.
            if (date == null || dayStart(date) < firstDay) {
                continue;
            }
            // Divides the gap between the two midnights by one day and rounds it. Two ordinary
            // days give 48h/24h = 2, and a gap of 47 hours across a clock change gives 1.958,
            // which also rounds to 2.
            int index = (int) Math.round((dayStart(date) - firstDay) / (double) (24 * 60 * 60 * 1000L));
            // A day's list is created on its first hour. LinkedHashMap keeps the keys in the order
            // they are first seen, which follows the input order.
            List<Hours72Bean.HoursEntity> list = map.get(index);
            if (list == null) {
                list = new ArrayList<>();
                map.put(index, list);
            }
            list.add(entity);
        }
        return map;
    }

    /** The health advice section (a list of advices), or null. */
    public static List<HealthAdviceBean> parseHealthAdviceList(Context context, String json) {
        return fromJson(json, new TypeToken<List<HealthAdviceBean>>() {
        }.getType());
    }

    /** The stations of the monitoring stations section ({"latitude", "longitude", "list"}), or null. */
    public static ArrayList<AqiPositionBean> parseAqiPositionList(Context context, String json) {
        // Only "list" is mapped; WeatherGroupSubscriber reads latitude and longitude from the raw
        // text with AqiPositionUtils.field.
        AqiPositionSection section = fromJson(json, AqiPositionSection.class);
        return section == null ? null : section.list;
    }

    /**
     * Gson fills only this field and ignores the section's other keys.
     */
    private static class AqiPositionSection {
        ArrayList<AqiPositionBean> list;
    }

    /** The cached realtime weather kept under the city code, or null. */
    public static RealTimeWeatherBean getRealTimeWeather(Context context, String cityCode) {
        return RealTimeCacheUtils.getRealTime(context, cityCode, null);
    }

    /** Reads the cached 16-day text and hands the days to the callback, as parseDays16 does. */
    public static void prepareShareImage(Context context, String json, Days16Callback callback, String temperature) {
        // Delegates entirely: the json passed in is parsed and sent to the callback with the
        // temperature.
        parseDays16(context, json, callback, temperature);
    }

    /**
     * Midnight of the given instant in the device's default time zone, in milliseconds; toHourMap
     * compares and subtracts these values.
     */
    private static long dayStart(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
