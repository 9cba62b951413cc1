package unnamed;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.utils.WeatherUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Texts and icons of the air quality and weather values.
 */
public class AirQualityColors {
    /**
     * The Chinese AQI grade: 优 up to 50, 良 up to 100, then light, moderate, heavy and severe
     * pollution.
     */
    public static String getAqiLevelDesc(double aqi) {
        if (aqi <= 50) {
            return "优";
        } else if (aqi <= 100) {
            return "良";
        } else if (aqi <= 150) {
            return "轻度污染";
        } else if (aqi <= 200) {
            return "中度污染";
        } else if (aqi <= 300) {
            return "重度污染";
        }
        return "严重污染";
    }

    /**
     * Whether the time of day now lies before the sunrise or after the sunset, both given as epoch
     * milliseconds of any day. Without usable times it is day.
     */
    public static boolean isNight(String sunrise, String sunset) {
        try {
            int rise = minuteOfDay(Long.parseLong(sunrise));
            int set = minuteOfDay(Long.parseLong(sunset));
            if (rise >= set) {
                return false;
            }
            int now = minuteOfDay(System.currentTimeMillis());
            return now < rise || now >= set;
        } catch (NumberFormatException | NullPointerException e) {
            return false;
        }
    }

    private static int minuteOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
    }

    /**
     * The icons of a sky condition value (CLEAR_DAY, CLOUDY, LIGHT_RAIN, ...): the small one, the
     * big one, the regular one and the title bar's one.
     */
    public static int[] getWeatherIcons(String skycon, boolean night) {
        int icon;
        String value = skycon == null ? "" : skycon;
        if (value.contains("CLEAR")) {
            icon = night ? R.drawable.weather_icon_clear_night : R.drawable.weather_icon_clear;
        } else if (value.contains("CLOUDY")) {
            icon = R.drawable.weather_icon_cloudy;
        } else if (value.contains("RAIN")) {
            icon = R.drawable.weather_icon_rain;
        } else if (value.contains("SNOW")) {
            icon = R.drawable.weather_icon_snow;
        } else {
            icon = R.drawable.weather_icon_haze;
        }
        return new int[]{icon, icon, icon, icon};
    }

    /** The same icons, under the name the title bars use. */
    public static int[] getSkyconIcons(String skycon, boolean night) {
        return getWeatherIcons(skycon, night);
    }

    /** The same icons for the widgets, which say whether it is day. */
    public static int[] getSkyIconResIds(String skycon, boolean isDaytime) {
        return getWeatherIcons(skycon, !isDaytime);
    }

    /** Whether a day's sunrise and sunset put now in the daytime. */
    public static boolean isDaytime(com.pelvivel.jk.weather.modules.bean.SunRiseSet astro) {
        return !WeatherUtils.judgeNightBySunRiseSet(astro);
    }

    /** The grade icon of an AQI value (getIcon), as the widgets name it. */
    public static int getAqiResId(double aqi) {
        return getIcon(aqi);
    }

    public static String formatAqi(double aqi) {
        return formatValue(aqi);
    }

    /** The AQI grade as a number: 0 优 up to 50, 1 良, 2 light, 3 moderate, 4 heavy, 5 severe. */
    public static int getLevel(double aqi) {
        double[] limits = {50, 100, 150, 200, 300};
        int level = 0;
        while (level < limits.length && aqi > limits[level]) {
            level++;
        }
        return level;
    }

    /** The colour of an AQI value's grade. */
    public static int getColorRes(double aqi) {
        int[] colors = {R.color.you, R.color.liang, R.color.qingdu, R.color.modeldu, R.color.zhongdu, R.color.yanzhongwuran};
        return colors[getLevel(aqi)];
    }

    /** The grade text of an AQI value (getAqiLevelDesc), for the share card. */
    public static String getText(double aqi) {
        return getAqiLevelDesc(aqi);
    }

    /** The grade icon of an AQI value. */
    public static int getIcon(double aqi) {
        return com.pelvivel.jk.weather.utils.WeatherUtils.getAirQualityResId(aqi);
    }

    /** The grade of an AQI value (getAqiLevelDesc). */
    public static String getAqiDesc(double aqi) {
        return getAqiLevelDesc(aqi);
    }

    public static String getAqiLevel(double aqi) {
        return getAqiLevelDesc(aqi);
    }

    /** The advice of an AQI grade. */
    public static String getTips(double aqi) {
        if (aqi <= 50) {
            return "空气很好，适合外出";
        } else if (aqi <= 100) {
            return "空气尚可，敏感人群少外出";
        } else if (aqi <= 200) {
            return "空气较差，减少外出";
        }
        return "空气很差，避免外出";
    }

    /** The background of an AQI grade's label. */
    public static int getAqiBackground(double aqi) {
        return WeatherUtils.getAirQualityResId(aqi);
    }

    /** An AQI value as shown: rounded, e.g. 42.6 gives "43". */
    public static String formatValue(double aqi) {
        return String.valueOf(Math.round(aqi));
    }

    /** How far an AQI value fills its ring of 500, capped at 500. */
    public static float getPercent(double aqi) {
        return (float) Math.max(0, Math.min(500, aqi));
    }

    /** The text of a sky condition value, e.g. CLEAR_DAY gives "晴". */
    public static String getWeatherDesc(String skycon) {
        return WeatherUtils.getWeather(skycon);
    }

    public static String safeText(String text) {
        return text == null ? "" : text;
    }

    /** The icon of an AQI value's grade. */
    public static int getAirQualityIcon(double aqi) {
        return WeatherUtils.getAirQualityResId(aqi);
    }

    /** The grade of an AQI value as the home page writes it, e.g. "良 56". */
    public static String getAirQualityDesc(double aqi) {
        return getAqiLevelDesc(aqi) + " " + Math.round(aqi);
    }

    private static int warnLevel(String level) {
        if (level == null) {
            return -1;
        }
        if (level.contains("蓝")) {
            return 0;
        } else if (level.contains("黄")) {
            return 1;
        } else if (level.contains("橙")) {
            return 2;
        } else if (level.contains("红")) {
            return 3;
        }
        return -1;
    }

    /** The icon of an alert's level (蓝色, 黄色, 橙色, 红色), -1 for another level. */
    public static int getIcon(String level) {
        int[] icons = {R.drawable.dp_warn_blue, R.drawable.dp_warn_yellow, R.drawable.dp_warn_orange, R.drawable.dp_warn_red};
        int index = warnLevel(level);
        return index < 0 ? -1 : icons[index];
    }

    /** The background of an alert's level, -1 for another level. */
    public static int getBackground(String level) {
        int[] backgrounds = {R.drawable.zg_warn_bg_blue, R.drawable.zg_warn_bg_yellow, R.drawable.zg_warn_bg_orange, R.drawable.zg_warn_bg_red};
        int index = warnLevel(level);
        return index < 0 ? -1 : backgrounds[index];
    }

    /** The text colour of an alert's level. */
    public static int getColor(String level) {
        int[] colors = {R.color.zg_warn_blue, R.color.zg_warn_yellow, R.color.zg_warn_orange, R.color.zg_warn_red};
        int index = warnLevel(level);
        return index < 0 ? R.color.zg_comm_txt_color : colors[index];
    }

    /** Today's lunar date ("农历四月初八") and its date ("2024.05.15"). */
    public static String[] getLunarInfo() {
        Date today = new Date();
        return new String[]{"农历" + DateUtils.getLunarDate(today), new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(today)};
    }
}
