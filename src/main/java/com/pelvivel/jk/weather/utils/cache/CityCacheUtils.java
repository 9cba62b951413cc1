/*
 * Keeps the first city's name, temperature and sky code for other screens: the city goes through
 * AppMmkvUtils.saveCity, the other two under fixed keys.
 */
package com.pelvivel.jk.weather.utils.cache;

import com.pelvivel.jk.weather.utils.AppMmkvUtils;

/**
 * The first city of the older home page as the app keeps it for its other screens: its name,
 * temperature and sky.
 */
public class CityCacheUtils {
    /**
     * Any reader must use the same two keys; a value saved here replaces the one saved before.
     */
    public static void saveCityInfo(String temperature, String city, String skycon) {
        AppMmkvUtils.saveCity(city);
        AppMmkvUtils.saveString("city_info_temperature", temperature);
        AppMmkvUtils.saveString("city_info_skycon", skycon);
    }
}
