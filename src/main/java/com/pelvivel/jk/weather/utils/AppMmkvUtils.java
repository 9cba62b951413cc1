/*
 * Thin wrappers over MmkvUtil that keep the city, notification area code and per-area real-time
 * content under fixed "keeplive_" keys, with "" as the getters' default. The long and string
 * methods pass any key straight through.
 */
package com.pelvivel.jk.weather.utils;

import com.quatatec.adengine.utils.MmkvUtil;

/**
 * 任意存储一些工具
 */

public class AppMmkvUtils {


    public static void saveCity(String city) {
        MmkvUtil.saveString("keeplive_city", city);
    }

    public static String getCity() {
        return MmkvUtil.getString("keeplive_city", "");
    }

    public static void saveRealTime(String areaCode, String content) {
        // The key is built per area, e.g. area "101" gives "keeplive_realtime_101"; getRealTime
        // must build the same key to read it back.
        MmkvUtil.saveString("keeplive_realtime_"+areaCode, content);

    }
    public static void saveNotifyAreaCode(String areaCode) {
        MmkvUtil.saveString("keeplive_areaCode", areaCode);
    }

    public static String getNotifyAreaCode() {
        return MmkvUtil.getString("keeplive_areaCode", "");
    }

    public static String getRealTime(String areaCode) {
        return MmkvUtil.getString("keeplive_realtime_"+areaCode, "");
    }

    public static void saveLong(String key,long value) {
        MmkvUtil.saveLong(key,value);
    }

    /**
     * Key and second argument go to MmkvUtil unchanged.
     */
    public static long getLong(String key,long value) {
        return MmkvUtil.getLong(key,value);
    }

    public static void saveString(String key,String value) {
        MmkvUtil.saveString(key,value);
    }

    public static String getString(String key,String value) {
        return MmkvUtil.getString(key,value);
    }

}
