/*
 * Holds analytics event-name constants, grouped by screen, plus a check for a few ad positions.
 * Each name is the shared prefix joined to a suffix through a constant string template, so every
 * value stays a compile-time const. isSpecialAdPosition compares a position string against five of
 * these names by exact, case-sensitive equality.
 */
package unnamed

import android.text.TextUtils

/**
 * 诸葛埋点事件名
 */
object ZhugeEvents {

    /**
     * Every name below embeds this prefix, so changing it renames them all; for example,
     * startColdMixedEvent becomes zhuge_start_cold_mixed.
     */
    const val eventPrefix = "zhuge_"

    //启动
    const val startColdMixedEvent = "${eventPrefix}start_cold_mixed"
    const val startHotMixedEvent = "${eventPrefix}start_hot_mixed"

    //首页
    const val taskVideoEvent = "${eventPrefix}task_video"
    const val turntableVideoEvent = "${eventPrefix}turntable_video"
    const val homeMinuteEvent = "${eventPrefix}home_minute"
    const val airHealthyEvent = "${eventPrefix}air_healthy"
    const val activityHomeEvent = "${eventPrefix}activity_home"
    /**
     * Matching is on the exact string, so spelling and case count: this value reads
     * editcity_bottom, and edWeather24HEvent ends in a capital H.
     */
    const val editCityBottomEvent = "${eventPrefix}editcity_bottom"
    const val addCityTopBannerEvent = "${eventPrefix}addcity_topbanner"

    //编辑城市
    const val edWeatherLifeEvent = "${eventPrefix}edweather_life"
    const val edWeatherInfoEvent = "${eventPrefix}edweather_info"

    //天气
    const val checkVideoEvent = "${eventPrefix}check_video"

    //历史天气
    const val weather45DayEvent = "${eventPrefix}weather_45day"

    //资讯
    const val infoAd1Event = "${eventPrefix}info_ad1"
    /**
     * The five info ad names differ only in their trailing digit, from ad1 to ad5.
     */
    const val infoAd2Event = "${eventPrefix}info_ad2"
    const val infoAd3Event = "${eventPrefix}info_ad3"
    const val infoAd4Event = "${eventPrefix}info_ad4"
    const val infoAd5Event = "${eventPrefix}info_ad5"
    const val realtimeInfoEvent = "${eventPrefix}realtime_info"

    //语音首页
    const val voicePageEvent = "${eventPrefix}voice_page"
    const val voiceStartEvent = "${eventPrefix}voice_start"
    const val voiceFullVideoEvent = "${eventPrefix}voice_fullvideo"

    //弹窗取关
    const val linxianjinEvent = "${eventPrefix}linxianjin"

    //退屏弹窗
    const val withdrawAdEvent = "${eventPrefix}withdraw_ad"

    //推荐破解24版本
    const val applyBackV24Event = "${eventPrefix}apply_back_v24"
    const val applyHalfInsertTwoEvent = "${eventPrefix}apply_halfinsert_two"

    //日历
    const val calendarAdEvent = "${eventPrefix}calendar_ad"

    //我的
    const val mineAdEvent = "${eventPrefix}mine_ad"

    //返回弹窗
    const val homeInsertMixedEvent = "${eventPrefix}home_insert_mixed"

    //节气口播
    const val frontLeftEvent = "${eventPrefix}front_left"
    /**
     * It sits under the solar-term group but carries the homeoperation_ad suffix; only the string
     * value matters when names are compared.
     */
    const val homeOperationAdEvent = "${eventPrefix}homeoperation_ad"

    //城市天气
    const val edWeather24HEvent = "${eventPrefix}edweather_24H"

    //空气详情
    const val realtimeAirQualityEvent = "${eventPrefix}realtime_airquality"
    const val airQualityAd1Event = "${eventPrefix}airquality_ad1"
    const val airQualityAd2Event = "${eventPrefix}airquality_ad2"

    // 天气视频页
    const val weather24HEvent = "${eventPrefix}weather_24H"
    const val weatherLifeEvent = "${eventPrefix}weather_life"
    const val weatherIconEvent = "${eventPrefix}weather_icon"
    const val weatherVideoEvent = "${eventPrefix}weather_video"
    const val weatherCalendarEvent = "${eventPrefix}weather_calendar"

    // 提现
    const val withdrawalTaskAdEvent = "${eventPrefix}withdrawalTask_ad"

    // 通用底部弹窗
    const val popupsBottomEvent = "${eventPrefix}popups_bottom"


    /**
     * Returns true only when adPosition exactly equals one of five names: apply_back_v24,
     * home_insert_mixed, weather_icon, apply_halfinsert_two or activity_home, all with the prefix.
     * TextUtils.equals accepts null, and because every constant is non-null, a null position
     * returns false. Any name not listed here, such as weather_video, also returns false.
     */
    fun isSpecialAdPosition(adPosition: String?): Boolean {
        return TextUtils.equals(adPosition, applyBackV24Event)
                || TextUtils.equals(adPosition, homeInsertMixedEvent)
                || TextUtils.equals(adPosition, weatherIconEvent)
                || TextUtils.equals(adPosition, applyHalfInsertTwoEvent)
                || TextUtils.equals(adPosition, activityHomeEvent)
    }
}
