/*
 * Turns raw weather values into what the screens show. Sky codes become Chinese text, icons and
 * backgrounds, wind speed and bearing become a level and a direction, and AQI and pollutant values
 * become grades and icons. Sunrise and sunset decide day or night. Everything is static and keeps
 * no state. The lookup tables are parallel arrays and must stay aligned index for index.
 * AirQualityColors' levels are used directly as indexes into the six-entry tables here.
 */
package com.pelvivel.jk.weather.utils;

import com.pelvivel.jk.weather.R;
import com.pelvivel.jk.weather.modules.bean.AirIndex;
import com.pelvivel.jk.weather.modules.bean.DayWeatherBean;
import com.pelvivel.jk.weather.modules.bean.SunRiseSet;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.AirQualityColors;

/**
 * Texts and icons of the weather values: wind, sky, air quality, day or night.
 */
public class WeatherUtils {
    /**
     * Parallel to SKYCON_DESCS: the code at index i has the text at index i, so both arrays must
     * keep the same order and length.
     */
    private static final String[] SKYCONS = {"CLEAR_DAY", "CLEAR_NIGHT", "PARTLY_CLOUDY_DAY", "PARTLY_CLOUDY_NIGHT",
            "CLOUDY", "LIGHT_HAZE", "MODERATE_HAZE", "HEAVY_HAZE", "LIGHT_RAIN", "MODERATE_RAIN", "HEAVY_RAIN",
            "STORM_RAIN", "FOG", "LIGHT_SNOW", "MODERATE_SNOW", "HEAVY_SNOW", "STORM_SNOW", "DUST", "SAND", "WIND"};
    private static final String[] SKYCON_DESCS = {"晴", "晴", "多云", "多云", "阴", "轻度雾霾", "中度雾霾", "重度雾霾",
            "小雨", "中雨", "大雨", "暴雨", "雾", "小雪", "中雪", "大雪", "暴雪", "浮尘", "沙尘", "大风"};
    /** The upper wind speed (km/h) of each Beaufort level 0 to 11; faster is level 12. */
    private static final double[] BEAUFORT = {1, 5, 11, 19, 28, 38, 49, 61, 74, 88, 102, 117};
    /** The upper AQI of each grade but the last (优, 良, light, moderate, heavy, severe pollution) and their icons. */
    private static final double[] AQI_LEVELS = {50, 100, 150, 200, 300};
    private static final int[] AQI_ICONS = {R.drawable.air_quality_level_1, R.drawable.air_quality_level_2,
            R.drawable.air_quality_level_3, R.drawable.air_quality_level_4, R.drawable.air_quality_level_5,
            R.drawable.air_quality_level_6};
    private static final String[] DIRECTIONS = {"北风", "东北风", "东风", "东南风", "南风", "西南风", "西风", "西北风"};

    /** The wind level of a speed in km/h, e.g. "3级". */
    public static String getwindSpeed(double speed) {
        int level = 0;
        // Counts the limits the speed reaches. 15 km/h passes 1, 5 and 11 but not 19, so it gives
        // "3级"; 117 or more gives "12级". A negative speed or NaN gives "0级".
        while (level < BEAUFORT.length && speed >= BEAUFORT[level]) {
            level++;
        }
        return level + "级";
    }

    /** The wind of a direction in degrees (0 from the north, clockwise), e.g. "东北风". */
    public static String getWindDirection(double direction) {
        // The double modulo brings negative bearings into 0–360, e.g. -45 becomes 315, then 315/45
        // = 7 gives "西北风". The final % 8 turns a rounded 8 back into north, e.g. 350 gives 7.78,
        // rounds to 8, and becomes "北风".
        int index = (int) Math.round(((direction % 360) + 360) % 360 / 45.0) % 8;
        return DIRECTIONS[index];
    }

    /** The air quality grade of an AQI; a negative AQI has none. */
    public static String getWeatherAqi(double aqi) {
        // Any AQI of 0 or more is graded by AirQualityColors.
        return aqi < 0 ? "" : AirQualityColors.getAqiLevelDesc(aqi);
    }

    /** The icon of an AQI's grade, the grades of getWeatherAqi. */
    public static int getAirQualityResId(double aqi) {
        int level = 0;
        // The comparison is strict, so an AQI of exactly 50 is still the first grade and 51 the
        // second. Anything above 300 reaches index 5, which is why AQI_ICONS has one more entry
        // than AQI_LEVELS.
        while (level < AQI_LEVELS.length && aqi > AQI_LEVELS[level]) {
            level++;
        }
        return AQI_ICONS[level];
    }

    /** The grade background of each pollutant's value (the older detail screen's tiles). */
    public static int getColorPM25(double value) {
        // getPollutantLevel must return 0 to 5, as it indexes the six icons directly; the same
        // holds for the other pollutants below.
        return AQI_ICONS[AirQualityColors.getPollutantLevel("PM2.5", value)];
    }

    public static int getColorPM10(double value) {
        return AQI_ICONS[AirQualityColors.getPollutantLevel("PM10", value)];
    }

    public static int getColorSO2(double value) {
        return AQI_ICONS[AirQualityColors.getPollutantLevel("SO2", value)];
    }

    public static int getColorNO2(double value) {
        return AQI_ICONS[AirQualityColors.getPollutantLevel("NO2", value)];
    }

    public static int getColorCO(double value) {
        return AQI_ICONS[AirQualityColors.getPollutantLevel("CO", value)];
    }

    public static int getColorO3(double value) {
        return AQI_ICONS[AirQualityColors.getPollutantLevel("O3", value)];
    }

    private static final String[] POLLUTANT_GRADES = {"优", "良", "轻度污染", "中度污染", "重度污染", "严重污染"};
    /**
     * Resource ids, not colour values, parallel to POLLUTANT_GRADES by level.
     */
    private static final int[] POLLUTANT_GRADE_COLORS = {R.color.you, R.color.liang, R.color.qingdu, R.color.modeldu,
            R.color.zhongdu, R.color.yanzhongwuran};

    /**
     * A pollutant's detail for the older detail screen's popup: its value and unit (mg/m³ for CO,
     * else μg/m³), its grade and the grade's colour resource, and what the pollutant is; null for
     * an unknown name.
     */
    public static AirIndex getAirIndex(String title, double value) {
        String detail;
        // A switch on a null String would throw, so null is mapped to "" and falls to default,
        // which returns null.
        switch (title == null ? "" : title) {
            case "PM2.5":
                detail = "细颗粒物，直径小于2.5微米，可深入肺部";
                break;
            case "PM10":
                detail = "可吸入颗粒物，直径小于10微米";
                break;
            case "SO2":
                detail = "二氧化硫，多来自燃煤，刺激呼吸道";
                break;
            case "NO2":
                detail = "二氧化氮，多来自机动车尾气";
                break;
            case "CO":
                detail = "一氧化碳，不完全燃烧产生，影响血液输氧";
                break;
            case "O3":
                detail = "臭氧，阳光下由污染物生成，刺激眼睛和呼吸道";
                break;
            default:
                return null;
        }
        // The level picks both the grade text and its colour resource, so those two arrays must
        // stay the same length.
        int level = AirQualityColors.getPollutantLevel(title, value);
        AirIndex index = new AirIndex();
        index.title = title;
        index.value = value;
        // Only CO is in mg/m³; the other five use μg/m³.
        index.unit = "CO".equals(title) ? "mg/m³" : "μg/m³";
        index.subTitle = POLLUTANT_GRADES[level];
        index.color = POLLUTANT_GRADE_COLORS[level];
        index.detail = detail;
        return index;
    }

    /** The Chinese text of a sky condition value, or "" for an unknown one. */
    public static String getWeather(String skycon) {
        // A linear search; a null or unknown code matches nothing and gives "".
        for (int i = 0; i < SKYCONS.length; i++) {
            if (SKYCONS[i].equals(skycon)) {
                return SKYCON_DESCS[i];
            }
        }
        return "";
    }

    /** The icons of a sky condition: small, big and regular. */
    public static int[] getWeatherImgID(String skycon, boolean isNight) {
        return AirQualityColors.getWeatherIcons(skycon, isNight);
    }

    /** The page background of a sky: clear by day or night, rain or snow, or grey skies. */
    public static int getBgByWeather(String skycon, boolean isNight) {
        // Rain and snow are checked first and win whatever the time of day. Only clear and partly
        // cloudy skies use isNight, and all other codes or null get the grey background.
        if (skycon != null && (skycon.contains("RAIN") || skycon.contains("SNOW"))) {
            return R.drawable.details_bg_rain;
        }
        if (skycon != null && (skycon.startsWith("CLEAR") || skycon.startsWith("PARTLY"))) {
            return isNight ? R.drawable.details_bg_night : R.drawable.details_bg_day;
        }
        return R.drawable.details_bg_grey;
    }

    /** The colour of a sky's page, as ARGB. */
    public static int getColorByWeather(String skycon) {
        if (skycon == null) {
            // A null code gets the same blue as a clear sky.
            return 0xFF3A7BD5;
        }
        if (skycon.contains("RAIN") || skycon.contains("SNOW")) {
            return 0xFF4A5D73;
        }
        return skycon.startsWith("CLEAR") || skycon.startsWith("PARTLY") ? 0xFF3A7BD5 : 0xFF6B7480;
    }

    /** Whether now lies outside the day's sunrise and sunset ("HH:mm"); without them it is day. */
    public static boolean judgeNightBySunRiseSet(SunRiseSet sunRiseSet) {
        // Missing data counts as day, so screens without sun times keep day styling.
        if (sunRiseSet == null || sunRiseSet.sunrise == null || sunRiseSet.sunset == null) {
            return false;
        }
        return judgeNight(sunRiseSet.sunrise.time, sunRiseSet.sunset.time);
    }

    public static boolean judgeNight(String sunRise, String sunSet) {
        // The pattern check ensures minutes() can parse both values; "6:05" passes, "6.05" and ""
        // return false (day).
        if (sunRise == null || sunSet == null || !sunRise.matches("\\d{1,2}:\\d{2}") || !sunSet.matches("\\d{1,2}:\\d{2}")) {
            return false;
        }
        String now = new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date());
        // With sunrise 06:10 (370) and sunset 18:45 (1125), now 05:59 (359) is night and 18:45 is
        // night already, since sunset itself counts as night. The current time is read in the
        // default time zone.
        return minutes(now) < minutes(sunRise) || minutes(now) >= minutes(sunSet);
    }

    /**
     * The hours of the 72-hour list that fall on day {@code index} of the detail's days, where
     * index 1 is today (0 yesterday, 2 tomorrow, ...).
     */
    public static List<DayWeatherBean> getWeatherListByIndex(List<DayWeatherBean> list72, int index) {
        List<DayWeatherBean> day = new ArrayList<>();
        if (list72 == null) {
            return day;
        }
        Calendar wanted = Calendar.getInstance();
        // Calendar.add rolls over month and year ends, so index 2 on a year's last day asks for
        // the first day of the next year.
        wanted.add(Calendar.DAY_OF_YEAR, index - 1);
        // One Calendar is reused for every entry to avoid building a new one each pass.
        Calendar calendar = Calendar.getInstance();
        for (DayWeatherBean bean : list72) {
            if (bean == null || bean.getLocalDate() == null) {
                continue;
            }
            calendar.setTime(bean.getLocalDate());
            // Year and day of year must both match, so an entry from another year with the same
            // day number is left out.
            if (calendar.get(Calendar.YEAR) == wanted.get(Calendar.YEAR)
                    && calendar.get(Calendar.DAY_OF_YEAR) == wanted.get(Calendar.DAY_OF_YEAR)) {
                // Matching hours keep the order they have in list72.
                day.add(bean);
            }
        }
        return day;
    }

    /** The detail pages' background of a sky: night, rain or snow, clouds or haze, else clear. */
    public static int getSecondBgBySkycon(String skycon, boolean isNight) {
        String sky = skycon == null ? "" : skycon;
        // Night is checked first, so a rainy night gets the night background. A code ending in
        // "_NIGHT" forces night even when isNight is false.
        if (isNight || sky.endsWith("_NIGHT")) {
            return R.drawable.bg_weather_detail_night;
        }
        if (sky.contains("RAIN") || sky.contains("SNOW")) {
            return R.drawable.bg_weather_detail_rain;
        }
        // FOG, DUST and SAND must match exactly, while CLOUDY and HAZE match inside longer codes
        // such as "PARTLY_CLOUDY_DAY" or "LIGHT_HAZE".
        if (sky.contains("CLOUDY") || sky.contains("HAZE") || sky.equals("FOG") || sky.equals("DUST") || sky.equals("SAND")) {
            return R.drawable.bg_weather_detail_cloudy;
        }
        return R.drawable.bg_weather_detail_clear;
    }

    private static int minutes(String time) {
        String[] parts = time.split(":");
        // Only called on values already matched against \d{1,2}:\d{2}, or on a formatted "HH:mm";
        // "6:05" gives 365.
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }
}
