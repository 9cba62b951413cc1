/*
 * Holds the ad position keys as string constants, each documented with the screen spot it stands
 * for. StatisticUtils.getAdInfoFromSource switches on these values to turn a key into a {page,
 * position} pair of report labels, so each value must stay unique and keep its exact text. Several
 * values differ from their constant names, e.g. ZHUGE_WEATHER_VIDEO is "zhuge_weathervideo" and
 * ZHUGE_HOME_TOP_FLOAT_PUSH is "zhuge_hometop", so always compare against the constant rather than
 * a spelled-out name.
 */
package com.quatatec.statistics;

/**
 * Interface fields are implicitly public static final compile-time constants, which is what lets
 * them serve as case labels in a String switch. ZHUGE_HOME02_LIFEINDEX, ZHUGE_REALTIME and
 * ZHUGE_HOME2_FLOAT_BOTTOM have no case in getAdInfoFromSource, so they map to two empty strings
 * there.
 */
public interface AdPositionNameUtil {


    /**
     * 15日日历
     */
    String ZHUGE_15DAY_CALENDAR = "zhuge_15day_calendar";

    /**
     * 应用后台广告位
     */
    String ZHUGE_APPBACK = "zhuge_appback";

    /**
     * 首页弹窗广告位
     */
    String ZHUGE_HOME_INSERT = "zhuge_home_insert";

    /**
     * 桌面插屏位
     */
    String ZHUGE_LAUNCHER_INSERT = "zhuge_launcher_insert";

    /**
     * 桌面锁屏位
     */
    String ZHUGE_LOCKSCREEN = "zhuge_lockscreen";

    /**
     * 24H条目下广告位
     */
    String ZHUGE_24H_BELOW = "zhuge_24h_below";

    /**
     * 15日条目下广告位
     */
    String ZHUGE_HOME02_15DAY = "zhuge_home02_15day";

    /**
     * 生活指数条目下广告位
     */
    String ZHUGE_HOME02_LIFEINDEX = "zhuge_home02_lifeindex";

    /**
     * 空气质量健康建议条目下广告位
     */
    String ZHUGE_AIRQUALITY_HEALTHY = "zhuge_airquality_healthy";

    /**
     * 空气质量15日预报条目下广告位
     */
    String ZHUGE_AIRQUALITY_15DAY = "zhuge_airquality_15day";

    /**
     * 15日空气质量
     */
    String ZHUGE_15DETAIL = "zhuge_15detail";

    /**
     * 预报天气下条目下广告位
     */
    String ZHUGE_FORECAST_BELOW = "zhuge_forecast_below";

    /**
     * 添加城市页底部广告位
     */
    String ZHUGE_SETCITY_BOTTOM = "zhuge_setcity_bottom";

    /**
     * 启动页冷启动广告位
     */
    String ZHUGE_START_COLD = "zhuge_start_cold";

    /**
     * 启动页热启动广告位
     */
    String ZHUGE_START_HOT = "zhuge_start_hot";

    /**
     * 首页浮层  广告位
     */
    String ZHUGE_HOME_FLOAT_ICON = "zhuge_home_float_icon";



    /**
     * 首页  信息流广告位1
     */
    String ZHUGE_INFO_AD1 = "zhuge_info_ad1";

    /**
     * 首页  信息流广告位2
     */
    String ZHUGE_INFO_AD2 = "zhuge_info_ad2";

    /**
     * 首页  信息流广告位3
     */
    String ZHUGE_INFO_AD3 = "zhuge_info_ad3";

    /**
     * 首页  信息流广告位4
     */
    String ZHUGE_INFO_AD4 = "zhuge_info_ad4";

    /**
     * 首页  信息流广告位5
     */
    String ZHUGE_INFO_AD5 = "zhuge_info_ad5";

    /**
     * 首页天气视频 广告位
     */
    String ZHUGE_WEATHER_VIDEO = "zhuge_weathervideo";

    /**
     * 首页左下角  底部广告
     */
    String ZHUGE_LEFT_BOTTOM = "zhuge_left_bottom";

    /**
     * 首页文字链
     */
    String ZHUGE_HOME_ICON_TEXT_CHAIN = "zhuge_home_txtlink";

    /**
     * 15日空气质量 与Icon
     */
    String ZHUGE_15DETAIL_ICON = "zhuge_15detail_icon";

    /**
     *  首页左侧坑位广告
     */
    String ZHUGE_HOME_LEFT_ICON = "zhuge_home_left_icon";

    /**
     *  空气质量详情Icon广告
     */
    String ZHUGE_AIR_DETAIL_ICON = "zhuge_airdetail_icon";

    /**
     *  首页底部坑位广告
     */
    String ZHUGE_HOME_BOTTOM_ICON = "zhuge_home_bottom_icon";

    /**
     *  空气质量页置顶广告
     */
    String ZHUGE_REALTIME = "zhuge_realtime";

    /**
     *  首页顶部浮层推送广告
     */
    String ZHUGE_HOME_TOP_FLOAT_PUSH = "zhuge_hometop";

    /**
     * 首页底部浮层广告
     */
    String ZHUGE_HOME2_FLOAT_BOTTOM = "zhuge_home2_float_bottom";

}
