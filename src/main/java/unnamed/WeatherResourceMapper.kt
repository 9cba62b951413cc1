/*
 * Maps sky-condition codes such as CLEAR_DAY to drawable resource ids for several surfaces:
 * weather icons, city cards, state icons, small icons and notifications. It also maps an AQI
 * number to a color resource. Each lookup is a when over exact, case-sensitive strings, so null,
 * empty, lowercase or unknown codes all land on that lookup's unknown-weather fallback. The
 * background getters ignore their argument and return fixed drawables, and fillExtras writes one
 * fixed entry into the caller's map.
 */
package unnamed

import android.text.TextUtils
import androidx.collection.ArrayMap
import com.comm.res.R

class WeatherResourceMapper:WeatherIconMapper() {

    override fun getWeatherIcon(skycon: String?): Int {
        // Null or empty returns the unknown icon early; the else branch below returns the same
        // drawable, so this check only short-circuits.
        if (TextUtils.isEmpty(skycon))return R.drawable.weather_icon_wd_weizhi
        // Several codes share a drawable: RAIN and LIGHT_RAIN, SNOW and LIGHT_SNOW, LIGHT_HAZE and
        // MODERATE_HAZE, and SAND and DUST. Replacing one of those images changes it for both
        // conditions.
        return when (skycon) {
            "CLEAR_DAY" -> R.drawable.weather_icon_wd_qin_day
            "CLEAR_NIGHT" -> R.drawable.weather_icon_wd_qin_night
            "PARTLY_CLOUDY_DAY" -> R.drawable.weather_icon_wd_duoyun_day
            "PARTLY_CLOUDY_NIGHT" -> R.drawable.weather_icon_wd_duoyun_night
            "CLOUDY" -> R.drawable.weather_icon_wd_yin
            "RAIN" -> R.drawable.weather_icon_wd_xiaoyu
            "SNOW" -> R.drawable.weather_icon_wd_xiaoxue
            "LIGHT_RAIN" -> R.drawable.weather_icon_wd_xiaoyu
            "MODERATE_RAIN" -> R.drawable.weather_icon_wd_zhongyu
            "HEAVY_RAIN" -> R.drawable.weather_icon_wd_dayu
            "STORM_RAIN" -> R.drawable.weather_icon_wd_baoyu
            "SLEET" -> R.drawable.weather_icon_wd_yujiaxue
            "LIGHT_SNOW" -> R.drawable.weather_icon_wd_xiaoxue
            "MODERATE_SNOW" -> R.drawable.weather_icon_wd_zhongxue
            "HEAVY_SNOW" -> R.drawable.weather_icon_wd_daxue
            "STORM_SNOW" -> R.drawable.weather_icon_wd_baoxue
            "WIND" -> R.drawable.weather_icon_wd_dafeng
            "LIGHT_HAZE" -> R.drawable.weather_icon_wd_zhongmai
            "MODERATE_HAZE" -> R.drawable.weather_icon_wd_zhongmai
            "HEAVY_HAZE" -> R.drawable.weather_icon_wd_damai
            "FOG" -> R.drawable.weather_icon_wd_wu
            "THUNDER_SHOWER" -> R.drawable.weather_icon_wd_leizhengyu
            "SAND", "DUST" -> R.drawable.weather_icon_wd_shachenfuchen
            "HAIL" -> R.drawable.weather_icon_wd_binbao
            else -> R.drawable.weather_icon_wd_weizhi
        }
    }


    /**
     * Overwrites any value already stored under this key and leaves every other entry in the map
     * untouched.
     */
    override fun fillExtras(map: ArrayMap<String, String>) {
        map["key_day_weather_mode"] = "day_weather_mode_h"
    }

    override fun getAqiColor(weatherAqi: Int): Int {
        // The ranges are inclusive and adjacent: 50 gives the first color, 51 the second and 300
        // the fifth. Negative values and anything from 301 up both fall to else and get the last
        // color.
        return when (weatherAqi) {
            in 0..50 -> com.yitong.weather.R.color.you
            in 51..100 -> com.yitong.weather.R.color.liang
            in 101..150 -> com.yitong.weather.R.color.qingdu
            in 151..200 -> com.yitong.weather.R.color.modeldu
            in 201..300 -> com.yitong.weather.R.color.zhongdu
            else -> com.yitong.weather.R.color.yanzhongwuran
        }

    }

    /**
     * Null becomes an empty string, which matches no branch in getStateIcon and so returns its
     * unknown-weather drawable.
     */
    override fun getStateIconOrDefault(skycon: String?): Int = getStateIcon(skycon ?: "")

    /**
     * skyCon is ignored; this returns the same drawable as getBackground.
     */
    override fun getTopBackground(skyCon: String?): Int {
        return R.drawable.app_top_background
    }

    override fun getCityIcon(skyCon: String?): Int {
        // There is no explicit null or empty check here, but neither value matches a branch, so
        // both reach the unknown-city fallback. Unlike getWeatherIcon, the three haze levels get
        // three separate images.
        return when (skyCon) {
            "CLEAR_DAY" -> R.drawable.weather_city_qing
            "CLEAR_NIGHT" -> R.drawable.weather_city_qing_night
            "PARTLY_CLOUDY_DAY" -> R.drawable.weather_city_duoyun_day
            "PARTLY_CLOUDY_NIGHT" -> R.drawable.weather_city_duoyun_night
            "CLOUDY" -> R.drawable.weather_city_yin
            "RAIN" -> R.drawable.weather_city_xiaoyu
            "LIGHT_RAIN" -> R.drawable.weather_city_xiaoyu
            "MODERATE_RAIN" -> R.drawable.weather_city_zhongyu
            "HEAVY_RAIN" -> R.drawable.weather_city_dayu
            "STORM_RAIN" -> R.drawable.weather_city_baoyu
            "SLEET" -> R.drawable.weather_city_yujiaxue
            "SNOW" -> R.drawable.weather_city_xiaoxue
            "LIGHT_SNOW" -> R.drawable.weather_city_xiaoxue
            "MODERATE_SNOW" -> R.drawable.weather_city_zhongxue
            "HEAVY_SNOW" -> R.drawable.weather_city_daxue
            "STORM_SNOW" -> R.drawable.weather_city_baoxue
            "WIND" -> R.drawable.weather_city_dafeng
            "LIGHT_HAZE" -> R.drawable.weather_city_qingduwumai
            "MODERATE_HAZE" -> R.drawable.weather_city_zhongduwumai
            "HEAVY_HAZE" -> R.drawable.weather_city_heavywumai
            "FOG" -> R.drawable.weather_city_wu
            "THUNDER_SHOWER" -> R.drawable.weather_city_leizhenyu
            "SAND", "DUST" -> R.drawable.weather_city_shachen
            "HAIL" -> R.drawable.weather_city_bingbao
            else -> R.drawable.weather_city_weizhi
        }
    }

    /**
     * Ignores skyCon and returns one shared item background for every condition.
     */
    override fun getCityItemBackground(skyCon: String): Int {
        return R.drawable.weather_city_manager_item_bg
    }

    override fun getBackground(skyCon: String): Int {
        return R.drawable.app_top_background
    }

    override fun getStateIcon(skyCon: String): Int {
        // Branches draw from both the imported R and the fully qualified R. A renamed or moved
        // drawable must be changed in the module whose R that branch names; the fallback comes
        // from the imported R.
        return when (skyCon) {

            "CLEAR_DAY" -> com.yitong.weather.R.drawable.weather_state_qingtian_day
            "CLEAR_NIGHT" -> R.drawable.weather_state_qingtian_night
            "CLOUDY" -> com.yitong.weather.R.drawable.weather_state_yin
            "PARTLY_CLOUDY_DAY" -> com.yitong.weather.R.drawable.weather_state_duoyun_day
            "PARTLY_CLOUDY_NIGHT" -> R.drawable.weather_state_duoyun_night

            "LIGHT_HAZE", "MODERATE_HAZE" -> R.drawable.weather_state_qinduwumai
            "HEAVY_HAZE" -> R.drawable.weather_state_heavywumai

            "RAIN" -> com.yitong.weather.R.drawable.weather_state_xiaoyu
            "LIGHT_RAIN" -> com.yitong.weather.R.drawable.weather_state_xiaoyu
            "MODERATE_RAIN" -> R.drawable.weather_state_zhongyu
            "HEAVY_RAIN" -> R.drawable.weather_state_dayu
            "STORM_RAIN" -> R.drawable.weather_state_baoyu
            "SLEET" -> com.yitong.weather.R.drawable.weather_state_yujiaxue

            "WIND" -> R.drawable.weather_state_dafeng

            "SNOW" -> com.yitong.weather.R.drawable.weather_state_xiaoxue
            "LIGHT_SNOW" -> com.yitong.weather.R.drawable.weather_state_xiaoxue
            "MODERATE_SNOW" -> R.drawable.weather_state_zhongxue
            "HEAVY_SNOW" -> R.drawable.weather_state_daxue
            "STORM_SNOW" -> R.drawable.weather_state_baoxue

            "FOG" -> com.yitong.weather.R.drawable.weather_state_wu
            "SAND", "DUST" -> com.yitong.weather.R.drawable.weather_state_shachen
            "HAIL" -> com.yitong.weather.R.drawable.weather_state_bingbao
            "THUNDER_SHOWER" -> com.yitong.weather.R.drawable.weather_state_leizhenyu
            else -> R.drawable.weather_state_weizhitianqi
        }
    }

    override fun getSmallIcon(skycon: String?): Int {
        // Groups RAIN with LIGHT_RAIN and SNOW with LIGHT_SNOW in single branches, while each haze
        // level has its own image. Null or unknown codes fall back to the unknown small icon.
        return when (skycon) {
            "CLEAR_DAY" -> R.drawable.icon_small_qingtian_day
            "CLEAR_NIGHT" -> R.drawable.icon_small_qingtian_night
            "PARTLY_CLOUDY_DAY" -> R.drawable.icon_small_duoyun_day
            "PARTLY_CLOUDY_NIGHT" -> R.drawable.icon_small_duoyun_night

            "CLOUDY" -> R.drawable.icon_small_yin
            "RAIN", "LIGHT_RAIN" -> R.drawable.icon_small_xiaoyu
            "MODERATE_RAIN" -> R.drawable.icon_small_zhongyu
            "HEAVY_RAIN" -> R.drawable.icon_small_dayu
            "STORM_RAIN" -> R.drawable.icon_small_baoyu_notify
            "SNOW", "LIGHT_SNOW" -> R.drawable.icon_small_snow
            "MODERATE_SNOW" -> R.drawable.icon_small_zhongxue
            "HEAVY_SNOW" -> R.drawable.icon_small_daxue
            "STORM_SNOW" -> R.drawable.icon_small_baoxue
            "SLEET" -> R.drawable.icon_small_yujiaxue
            "WIND" -> R.drawable.icon_small_wind
            "LIGHT_HAZE" -> R.drawable.icon_small_mai
            "MODERATE_HAZE" -> R.drawable.icon_small_wumai
            "HEAVY_HAZE" -> R.drawable.icon_small_zhongduwumai
            "FOG" -> R.drawable.icon_small_wu
            "HAIL" -> R.drawable.icon_small_bingbao
            "DUST", "SAND" -> R.drawable.icon_small_shachen
            "THUNDER_SHOWER" -> R.drawable.icon_small_leizhenyu
            else -> R.drawable.icon_small_weizhitianqi

        }
    }

    override fun getNotificationIcon(skycon: String?): Int {
        // LIGHT_HAZE and MODERATE_HAZE share one notification image, while HEAVY_HAZE has another.
        // Null or unrecognised codes get the unknown notification icon.
        return when (skycon) {
            "CLEAR_DAY" -> R.drawable.notification_qing_day
            "CLEAR_NIGHT" -> R.drawable.notification_qing_night
            "PARTLY_CLOUDY_DAY" -> R.drawable.notification_duoyun_day
            "PARTLY_CLOUDY_NIGHT" -> R.drawable.notification_duoyun_night
            "CLOUDY" -> R.drawable.notification_yin
            "RAIN" -> R.drawable.notification_xiaoyu
            "SNOW" -> R.drawable.notification_xiaoxue
            "LIGHT_RAIN" -> R.drawable.notification_xiaoyu
            "MODERATE_RAIN" -> R.drawable.notification_zhongyu
            "HEAVY_RAIN" -> R.drawable.notification_dayu
            "STORM_RAIN" -> R.drawable.notification_baoyu
            "SLEET" -> R.drawable.notification_yujiaxue
            "LIGHT_SNOW" -> R.drawable.notification_xiaoxue
            "MODERATE_SNOW" -> R.drawable.notification_zhongxue
            "HEAVY_SNOW" -> R.drawable.notification_daxue
            "STORM_SNOW" -> R.drawable.notification_baoxue
            "WIND" -> R.drawable.notification_dafeng
            "LIGHT_HAZE" -> R.drawable.notification_zhongduwumai
            "MODERATE_HAZE" -> R.drawable.notification_zhongduwumai
            "HEAVY_HAZE" -> R.drawable.notification_wumai
            "FOG" -> R.drawable.notification_wu
            "THUNDER_SHOWER" -> R.drawable.notification_leizhengyu
            "SAND", "DUST" -> R.drawable.notification_shacheng
            "HAIL" -> R.drawable.notification_bingbao
            else -> R.drawable.notification_weizhi
        }
    }

}
