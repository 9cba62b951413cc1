package unnamed;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.utils.WeatherUtils;

import java.util.Calendar;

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
}
