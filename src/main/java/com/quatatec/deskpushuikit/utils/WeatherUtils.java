/*
 * Passes day-or-night and sky-icon lookups through to the app's main WeatherUtils, and chooses an
 * alert icon by colour words found in the level text.
 */
package com.quatatec.deskpushuikit.utils;

import com.quatatec.deskpushuikit.R;

/**
 * Day or night and the icons of the weather cards; the sky icons are the app's own (see
 * com.pelvivel.jk.weather.utils.WeatherUtils).
 */
public class WeatherUtils {

    /** Whether now lies outside sunrise and sunset ("HH:mm"); without them it is day. */
    public static boolean judgeNight(String sunrise, String sunset) {
        return com.pelvivel.jk.weather.utils.WeatherUtils.judgeNight(sunrise, sunset);
    }

    /** The big icon of a sky condition (e.g. "LIGHT_RAIN"). */
    public static int getWeatherImgID(String skyCon, boolean night) {
        // The app's method returns several icon ids; index 1 is the one these cards use.
        return com.pelvivel.jk.weather.utils.WeatherUtils.getWeatherImgID(skyCon, night)[1];
    }

    /** The icon of an alert, in the colour of its level (蓝色, 黄色, 橙色, 红色); grey for another level. */
    public static int getAlertWarnIconImgID(String type, String level) {
        // A null level is treated as "", which matches no colour and gives the grey icon.
        String value = level == null ? "" : level;
        // The first colour found wins, checked in the order 红, 橙, 黄, 蓝; "黄色预警" gives the yellow
        // icon.
        if (value.contains("红")) {
            return R.drawable.dp_warn_red;
        } else if (value.contains("橙")) {
            return R.drawable.dp_warn_orange;
        } else if (value.contains("黄")) {
            return R.drawable.dp_warn_yellow;
        } else if (value.contains("蓝")) {
            return R.drawable.dp_warn_blue;
        }
        return R.drawable.dp_warn_default;
    }
}
