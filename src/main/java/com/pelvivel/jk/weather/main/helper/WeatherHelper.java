/*
 * Static helpers for weather screens. They map sky-condition codes to day or night variants, build
 * asset paths for background and icon animations, check that those assets exist, and turn stored
 * notification switches into push tags. They also fire a one-time IMEI retention request per IMEI
 * state and report whether any weather cache exists for a city. The only state they share is
 * SPUtils keys and the cache utilities.
 */
package com.pelvivel.jk.weather.main.helper;

import android.content.Context;
import android.text.TextUtils;

import com.agile.frame.utils.LogUtils;
import com.pelvivel.jk.weather.jpush.ReceivePushTypeManage;
import com.pelvivel.jk.weather.main.listener.ImeiRetentionCallBack;
import com.pelvivel.jk.weather.modules.city.utils.SPUtils;
import com.pelvivel.jk.weather.utils.PhoneInfoUtils;
import com.pelvivel.jk.weather.utils.cache.Hour72CacheUtils;
import com.pelvivel.jk.weather.utils.cache.RealTimeCacheUtils;
import com.pelvivel.jk.weather.utils.cache.Weather15DayCacheUtils;

import java.io.File;
import java.io.IOException;
import java.util.Set;

/**
 * 天气辅助类
 */
public class WeatherHelper {
    public static final String TAG = "dkk";
    /**
     * Lowercases the code, then swaps "day" and "night" everywhere in it, adding a suffix only for
     * CLOUDY. For example, CLEAR_DAY at night gives clear_night, CLOUDY by day gives cloudy_day,
     * and RAIN at night stays rain. A null code throws on toLowerCase.
     */
    public static String getSkycon(String skycon, boolean isNightSkycon) {
        String skyconRealTime = skycon.toLowerCase();
        if (isNightSkycon) {
            if (skyconRealTime.contains("day")) {
                skyconRealTime = skyconRealTime.replace("day", "night");
            } else if (!skyconRealTime.contains("night")) {
                // Checks the original string, not the lowercased one, so only the exact uppercase
                // "CLOUDY" gets a suffix.
                if (isSupportSun(skycon)) {
                    skyconRealTime += "_night";
                }
            }
        } else {
            if (skyconRealTime.contains("night")) {
                skyconRealTime = skyconRealTime.replace("night", "day");
            } else if (!skyconRealTime.contains("day")) {
                if (isSupportSun(skycon)) {
                    skyconRealTime += "_day";
                }
            }
        }
        return skyconRealTime;
    }

    public static boolean isSupportSun(String skycon) {
        if ("CLOUDY".equals(skycon)) {
            return true;
        }
        return false;
    }

    /**
     * 获取背景皮肤动画文件所采用的名称
     *
     * @param skycon 动画文件的名称
     */
    public static String getAssetsNameForBg(String skycon) {
        return "background/" + skycon + ".json";
    }

    /**
     * 获取动画文件在assets下采用的文件夹的名称
     *
     * @param skycon 动画文件的名称
     */
    public static String getAssetsFolderForBg(String skycon) {
        // Yields a directory path such as "background/cloudy_day/" with a trailing separator.
        return "background/" + skycon + File.separator;
    }


    public static boolean assetsFileExists(Context context, String fileFolder, String fileName) {
        String fileNamePath = fileFolder + fileName;
        try {
            // AssetManager.list returns the entries under a directory path, so true means a
            // non-empty asset folder; a plain file or a missing path gives an empty result and
            // false.
            String[] names = context.getAssets().list(fileNamePath);

            //如果能获取到文件名则存在，否则不存在
            if (names != null && names.length > 0) {
                return true;
            } else {
                LogUtils.e(TAG, fileNamePath + " 文件不存在");
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            LogUtils.e(TAG, fileNamePath + " 文件不存在");
            return false;
        }
    }

    public static boolean assetsFileExistsForBg(Context context, String skycon) {
        // Passes the bare name with no ".json", so the check tests the folder form of the asset.
        return assetsFileExists(context, "background/", skycon);
    }

    public static boolean assetsFileExistsForIcon(Context context, String weatherIcon) {
        return assetsFileExists(context, "weather/", weatherIcon);
    }

    /**
     * 获取天气图标动画文件所采用的名称
     *
     * @param weatherIcon 动画文件的名称
     */
    public static String getAssetsNameForIcon(String weatherIcon) {
        return "weather/" + weatherIcon + ".json";
    }

    /**
     * 获取天气图标动画文件在assets下采用的文件夹的名称
     *
     * @param weatherIcon 动画文件的名称
     */
    public static String getAssetsFolderForIcon(String weatherIcon) {
        return "weather/" + weatherIcon + File.separator;
    }

    /**
     * 初始化标签
     */
    public static void initPushTags(Set<String> tags) {
        // Each switch defaults to true when never stored, so a fresh install adds all six tags.
        // The caller's set is changed in place.
        boolean todaySwitch = SPUtils.getBoolean("todayWeatherSwitch", true);
        boolean tomorrowSwitch = SPUtils.getBoolean("tomorrowWeatherSwitch", true);
        boolean warnSwtich = SPUtils.getBoolean("warnWeatherSwitch", true);
        boolean airQualitySwitch = SPUtils.getBoolean("airQualitySwitch", true);
        boolean healthSwitch = SPUtils.getBoolean("healthConsultationSwitch", true);
        boolean rainRemindSwitch = SPUtils.getBoolean("rainRemindSwitch", true);
        if (todaySwitch) {
            tags.add(ReceivePushTypeManage.getReceivePushTag(0));
        }
        if (tomorrowSwitch) {
            tags.add(ReceivePushTypeManage.getReceivePushTag(1));
        }
        if (warnSwtich) {
            tags.add(ReceivePushTypeManage.getReceivePushTag(2));
        }
        if (airQualitySwitch) {
            tags.add(ReceivePushTypeManage.getReceivePushTag(3));
        }
        if (healthSwitch) {
            tags.add(ReceivePushTypeManage.getReceivePushTag(4));
        }
        if (rainRemindSwitch) {
            // The indices passed here are 0 to 4 and then 6.
            tags.add(ReceivePushTypeManage.getReceivePushTag(6));
        }
    }

    /**
     * 空IMEI和真实IMEI各只请求一次回传，已回传过的不再请求。
     */
    public static void checkImeiRetention(Context activity, ImeiRetentionCallBack listener) {
        LogUtils.d(TAG, "checkImeiRetention");
        String realIMEI = PhoneInfoUtils.getIMEI(activity);
        if (TextUtils.isEmpty(realIMEI)) {//空IMEI的逻辑
            LogUtils.d(TAG,"checkImeiRetention->没有获取到IMEI");
            if (SPUtils.getBoolean("EMPTY_IMEI_Retention_Key", false)) {//已经回传过了
                LogUtils.d(TAG,"checkImeiRetention->空IMEI已经回传过了，不再回传");
            } else {
                // The flag is saved before the callback, so later calls return early even if the
                // request fails or the listener is null. Empty and real IMEIs use separate keys,
                // so one device can trigger at most two requests in total.
                SPUtils.putBoolean("EMPTY_IMEI_Retention_Key", true);
                LogUtils.d(TAG,"checkImeiRetention->空IMEI没有回传过，回传2次");
                if (null != listener) {
                    listener.onRequestRetention();
                }
            }
        } else {//真实IMEI的逻辑
            LogUtils.d(TAG,"checkImeiRetention->获取到真实IMEI");
            if(SPUtils.getBoolean("Real_IMEI_Retention_Key", false)) {//已经回传过了
                LogUtils.d(TAG,"checkImeiRetention->真实IMEI已经回传过了，不再回传");
            } else {
                SPUtils.putBoolean("Real_IMEI_Retention_Key", true);
                LogUtils.d(TAG,"checkImeiRetention->真实IMEI没有回传过，回传2次");
                if (null != listener) {
                    listener.onRequestRetention();
                }
            }
        }
    }

    /**
     * 是否有缓存
     */
    public static boolean hasCacheData(String selfCityId) {
        String hour72WeatherCache = Hour72CacheUtils.getHour72Weather("" + selfCityId);
        String day15WeatherCache = Weather15DayCacheUtils.getDay15Weather(selfCityId);
        String currentTemCache = RealTimeCacheUtils.getRealTimeWeather(selfCityId);
        // True when any one of the three caches holds non-empty text; all three must be empty for
        // false.
        if ((!TextUtils.isEmpty(hour72WeatherCache))
                || (!TextUtils.isEmpty(day15WeatherCache))
                || (!TextUtils.isEmpty(currentTemCache))) {
            return true;
        }
        return false;
    }
}
