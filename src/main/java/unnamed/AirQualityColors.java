package unnamed;

import com.pelvivel.jk.weather.R;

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

    /** The grade text of an AQI value (getAqiLevelDesc), for the share card. */
    public static String getText(double aqi) {
        return getAqiLevelDesc(aqi);
    }

    /** The grade icon of an AQI value. */
    public static int getIcon(double aqi) {
        return com.pelvivel.jk.weather.utils.WeatherUtils.getAirQualityResId(aqi);
    }
}
