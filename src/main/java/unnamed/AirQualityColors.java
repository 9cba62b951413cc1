/*
 * Maps AQI values, pollutant concentrations, sky condition strings and alert levels to texts,
 * drawables and colour resources for the screens and widgets. Grades are found two ways:
 * getAqiLevelDesc's if-chain, and grade() walking the bound tables. The two agree for AQI because
 * AQI_BOUNDS holds the same limits. GRADES, GRADE_COLORS and GRADE_COLOR_RES are all indexed by
 * that 0 to 5 grade, and many public methods are aliases under the names different screens call.
 */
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
        // Each bound is inclusive: 50 is 优 and 50.5 is 良. Anything above 300 lands on 严重污染, and so
        // does NaN, which fails every test.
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
        // Only each time's hour and minute count, in the device's time zone, so the dates do not
        // matter. For example, a rise at 06:10 is minute 370 and a set at 18:40 is minute 1120. At
        // 19:00 (1140) now >= set, so it is night; at exactly 06:10 it is day.
        try {
            int rise = minuteOfDay(Long.parseLong(sunrise));
            int set = minuteOfDay(Long.parseLong(sunset));
            // A rise at or after the set gives no daytime window, so the result is day.
            if (rise >= set) {
                return false;
            }
            int now = minuteOfDay(System.currentTimeMillis());
            return now < rise || now >= set;
        } catch (NumberFormatException | NullPointerException e) {
            return false;
        }
    }

    /**
     * Minutes since local midnight, from 0 to 1439, in the default time zone.
     */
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
        // A null condition is treated as empty and falls through to the haze icon.
        String value = skycon == null ? "" : skycon;
        // Matched by substring in the order CLEAR, CLOUDY, RAIN, SNOW, with the first hit winning;
        // e.g. PARTLY_CLOUDY_DAY gives cloudy and LIGHT_RAIN gives rain. Only clear has a night
        // icon.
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
        // All four slots (small, big, regular, title bar) get the same drawable.
        return new int[]{icon, icon, icon, icon};
    }

    /** The same icons, under the name the title bars use. */
    public static int[] getSkyconIcons(String skycon, boolean night) {
        return getWeatherIcons(skycon, night);
    }

    /** The same icons for the widgets, which say whether it is day. */
    public static int[] getSkyIconResIds(String skycon, boolean isDaytime) {
        // The flag is inverted because getWeatherIcons takes night, not daytime.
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

    /** The grades' colours, 优 to 严重污染, and their colour resources. */
    private static final int[] GRADE_COLORS = {0xFF00E400, 0xFFFFCC00, 0xFFFF7E00, 0xFFFF0000, 0xFF99004C, 0xFF7E0023};
    private static final int[] GRADE_COLOR_RES = {R.color.you, R.color.liang, R.color.qingdu, R.color.modeldu,
            R.color.zhongdu, R.color.yanzhongwuran};
    /** The AQI and each pollutant's upper value of the grades 优 to 重度污染 (HJ 633, 24-hour means; O3 hourly). */
    private static final double[] AQI_BOUNDS = {50, 100, 150, 200, 300};
    private static final double[] PM25_BOUNDS = {35, 75, 115, 150, 250};
    private static final double[] PM10_BOUNDS = {50, 150, 250, 350, 420};
    private static final double[] SO2_BOUNDS = {50, 150, 475, 800, 1600};
    private static final double[] NO2_BOUNDS = {40, 80, 180, 280, 565};
    private static final double[] CO_BOUNDS = {2, 4, 14, 24, 36};
    private static final double[] O3_BOUNDS = {160, 200, 300, 400, 800};
    private static final String[] GRADES = {"优", "良", "轻度污染", "中度污染", "重度污染", "严重污染"};

    /**
     * Counts the bounds the value exceeds, so a value equal to a bound stays in that grade. For
     * example, a PM2.5 of 80 exceeds 35 and 75 but not 115, giving grade 2 (轻度污染). Above the last
     * bound it gives 5, and NaN compares false and gives 0.
     */
    private static int grade(double value, double[] bounds) {
        int level = 0;
        while (level < bounds.length && value > bounds[level]) {
            level++;
        }
        return level;
    }

    /** The grade (0 优 to 5 严重污染) of an AQI value; AirQualityView's gauge colours by it. */
    public static int getLevel(double aqi) {
        return grade(aqi, AQI_BOUNDS);
    }

    /** The colour resource of an AQI value's grade. */
    public static int getColorRes(double aqi) {
        // getLevel never exceeds 5, the last index of the colour table.
        return GRADE_COLOR_RES[getLevel(aqi)];
    }

    /** The grade text of an AQI value, as the air-quality tab shows it under the number. */
    public static String getAqiGrade(double aqi) {
        return getAqiLevelDesc(aqi);
    }

    /** An AQI value as the lists show it: rounded, "-" without a value. */
    public static String formatAqi(double aqi) {
        // Zero and negatives count as no value; 42.5 rounds to 43.
        return aqi <= 0 ? "-" : String.valueOf(Math.round(aqi));
    }

    /** An AQI value as the 15-day chart takes it. */
    public static int getAqiValue(double aqi) {
        return (int) Math.round(aqi);
    }

    /** The grade colour of each AQI value. */
    public static int[] getColors(int[] aqis) {
        // A null array gives an empty array, never null.
        int[] colors = new int[aqis == null ? 0 : aqis.length];
        for (int i = 0; i < colors.length; i++) {
            // Each value is graded by AQI_BOUNDS; e.g. 120 gets grade 2's colour.
            colors[i] = GRADE_COLORS[getLevel(aqis[i])];
        }
        return colors;
    }

    /** A grade text's two colours (light to full) for a background; grey for no grade. */
    public static int[] getGradientColors(String grade) {
        int level = -1;
        String text = grade == null ? "" : grade;
        // Keys are tried from worst grade to best, and the loop stops at the first hit. Each hit
        // maps back as 5 minus the key's index, so 严重污染 matches 严重 and gives 5.
        String[] keys = {"严重", "重度", "中度", "轻度", "良", "优"};
        for (int i = 0; i < keys.length && level < 0; i++) {
            if (text.contains(keys[i])) {
                level = GRADES.length - 1 - i;
            }
        }
        int color = level < 0 ? 0xFF9E9E9E : GRADE_COLORS[level];
        // The first colour keeps the RGB and sets the alpha byte to 0x99; the second is the full
        // colour.
        return new int[]{(color & 0x00FFFFFF) | 0x99000000, color};
    }

    /**
     * The long is widened to double for grade(); e.g. 36 exceeds 35 and gives 良.
     */
    public static String getPm25Type(long value) {
        return GRADES[grade(value, PM25_BOUNDS)];
    }

    public static String getPm10Type(long value) {
        return GRADES[grade(value, PM10_BOUNDS)];
    }

    public static String getSo2Type(long value) {
        return GRADES[grade(value, SO2_BOUNDS)];
    }

    public static String getNo2Type(long value) {
        return GRADES[grade(value, NO2_BOUNDS)];
    }

    public static String getCoType(long value) {
        return GRADES[grade(value, CO_BOUNDS)];
    }

    public static String getO3Type(long value) {
        return GRADES[grade(value, O3_BOUNDS)];
    }

    /** A pollutant's grade (0 to 5) by its name as the older detail screen writes it (PM2.5, PM10, SO2, NO2, CO, O3). */
    public static int getPollutantLevel(String name, double value) {
        // Names match exactly and case-sensitively; null, unknown names and O3 all use the O3
        // bounds.
        switch (name == null ? "" : name) {
            case "PM2.5":
                return grade(value, PM25_BOUNDS);
            case "PM10":
                return grade(value, PM10_BOUNDS);
            case "SO2":
                return grade(value, SO2_BOUNDS);
            case "NO2":
                return grade(value, NO2_BOUNDS);
            case "CO":
                return grade(value, CO_BOUNDS);
            default:
                return grade(value, O3_BOUNDS);
        }
    }

    /** The advice of an AQI grade. */
    public static String getTips(double aqi) {
        // Only four tiers: values from 101 to 200 share one tip, and everything above 200 gets the
        // last, NaN included.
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
        // Returns the AQI clamped to 0..500, not a fraction: 620 gives 500 and -3 gives 0.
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
        // Both parts come from the same value: 56.4 gives "良 56".
        return getAqiLevelDesc(aqi) + " " + Math.round(aqi);
    }

    private static int warnLevel(String level) {
        // Levels are checked by substring in the order blue, yellow, orange, red, and the first
        // found wins; null or no colour gives -1.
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
        // The -1 for an unknown level goes back to the caller as is, not as a resource id.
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
        // Unknown levels fall back to the common text colour rather than -1.
        return index < 0 ? R.color.zg_comm_txt_color : colors[index];
    }

    /** Today's lunar date ("农历四月初八") and its date ("2024.05.15"). */
    public static String[] getLunarInfo() {
        Date today = new Date();
        // Both parts use the same Date, so the lunar date and the dotted date always name the same
        // day; the formatter uses Locale.CHINA and is created on each call.
        return new String[]{"农历" + DateUtils.getLunarDate(today), new SimpleDateFormat("yyyy.MM.dd", Locale.CHINA).format(today)};
    }
}
