/*
 * Ad position names as string constants, grouped by screen in the comments between them. Every
 * value begins with the text of IDENTY. The value, not the constant's name, is the position name,
 * so changing a string changes which position it names, while renaming a constant does not.
 */
package com.quatatec.adengine.constant;

public interface AdPositionName {

    String IDENTY = "zhuge_";

    //    启动页
    String ZHUGE_START_COLD = "zhuge_start_cold";
    /**
     * Second slots use the base value with _2 added; the hot pair follows the same pattern.
     */
    String ZHUGE_START_COLD_SECOND = "zhuge_start_cold_2";
    String ZHUGE_START_HOT = "zhuge_start_hot";
    String ZHUGE_START_HOT_SECOND = "zhuge_start_hot_2";

//    后台推送
    String ZHUGE_APPBACK = "zhuge_appback";
//    锁屏
    String ZHUGE_LOCKSCREEN = "zhuge_lockscreen";


//    首页
    String ZHUGE_HOME_TOP_FLOAT_PUSH = "zhuge_hometop";
    /**
     * Several values differ from their constant names: this one is zhuge_desktop, the line above
     * is zhuge_hometop, and ZHUGE_HOME_VOICE_RIGHT_ICON is zhuge_home_incard_icon.
     */
    String ZHUGE_DESK_TOP_FLOAT_PUSH = "zhuge_desktop";
    String ZHUGE_HOME_OUTCARD_ICON = "zhuge_home_outcard_icon";
    String ZHUGE_HOME_LEFT_ICON = "zhuge_home_left_icon";
    String ZHUGE_HOME_VOICE_RIGHT_ICON = "zhuge_home_incard_icon";
    /**
     * The trailing _221 here and _300 on the text-chain value are part of the name and are kept as
     * written.
     */
    String ZHUGE_HOME_INSERT = "zhuge_home_insert_221";
    String ZHUGE_LAUNCHER_INSERT = "zhuge_launcher_insert_221";
    String ZHUGE_HOME_BOTTOM_INSERT = "zhuge_home_bottom_insert";

    String ZHUGE_HOME_BOTTOM_FLOAT = "zhuge_home_bottomfloat";

    String ZHUGE_HOME_TOP_BANNER = "zhuge_home_topbanner";
    String ZHUGE_HOME_ICON_TEXT_CHAIN = "zhuge_home_txtlink_300";
    String ZHUGE_HOME_FLOAT_BANNER = "zhuge_home_float_banner";
    String ZHUGE_HOME_TITLE = "zhuge_home_title";
//    主界面
    String ZHUGE_HOMEPAGE_VIDEO = "zhuge_homepage_video";
    String ZHUGE_XIAOMAN_VIDEO = "zhuge_xiaoman_video";
    String ZHUGE_XIAOMAN_VIDEO_SECOND = "zhuge_xiaoman_video2";

    String ZHUGE_AIRQUALITY_HEALTHY = "zhuge_airquality_healthy";
    String ZHUGE_AIR_INFO_AD1 = "zhuge_airinfo_ad1";
    String ZHUGE_AIR_INFO_AD2 = "zhuge_airinfo_ad2";
    String ZHUGE_AIR_INFO_AD3 = "zhuge_airinfo_ad3";
    String ZHUGE_AIR_INFO_AD4 = "zhuge_airinfo_ad4";
    String ZHUGE_AIR_INFO_AD5 = "zhuge_airinfo_ad5";
    /**
     * Java string comparison is case-sensitive, and these values end in upper-case AD1 and AD2,
     * unlike the lower-case ad1 to ad5 of the air info names above.
     */
    String ZHUGE_WEATHER_VIDEO_AD1 = "zhuge_weathervideo_AD1";
    String ZHUGE_WEATHER_VIDEO_AD2 = "zhuge_weathervideo_AD2";

    //首页new
    String ZHUGE_AIRQUALITY_15DAY = "zhuge_airquality_15day";
    String ZHUGE_HOME02_LIFEINDEX = "zhuge_home02_lifeindex";
    String ZHUGE_HOME02_LIFEAD = "zhuge_home02_lifead";
    String ZHUGE_HOME02_15DAY = "zhuge_home02_15day";
    /**
     * The value zhuge_24h_below carries neither home02 nor the rest of the constant's wording.
     */
    String ZHUGE_HOME02_24H = "zhuge_24h_below";
    String ZHUGE_NES_AD1 = "zhuge_news_AD1";
    String ZHUGE_NES_AD2 = "zhuge_news_AD2";
    String ZHUGE_NES_AD3 = "zhuge_news_AD3";
    String ZHUGE_NES_AD4 = "zhuge_news_AD4";
    String ZHUGE_NES_AD5 = "zhuge_news_AD5";

    /**
     * The YDNES values use a different middle word from the NES ones above, so the two sets never
     * share a value.
     */
    String ZHUGE_YDNES_AD1 = "zhuge_yidiannews_AD1";
    String ZHUGE_YDNES_AD2 = "zhuge_yidiannews_AD2";
    String ZHUGE_YDNES_AD3 = "zhuge_yidiannews_AD3";
    String ZHUGE_YDNES_AD4 = "zhuge_yidiannews_AD4";
    String ZHUGE_YDNES_AD5 = "zhuge_yidiannews_AD5";
        //   首页日历位置文本链
    String ZHUGE_MAIN_BELOW_CALENDAR_TEXT_CHAIN = "zhuge_home_rlixiafang_txtlink";
//   15天详情天气日历位置下方的文本链
   String ZHUGE_WEATHER_BELOW_CALENDAR_TEXT_CHAIN = "zhuge_15detail_rlixiafang_txtlink";

//    充值
    String ZHUGE_RECHARGE = "zhuge_Recharge";

//    15天预报
    String ZHUGE_15DAY_AIRQUALITY = "zhuge_15day_airquality";
    String ZHUGE_15DAY_CALENDAR = "zhuge_15day_calendar";
    String ZHUGE_15DAY_INFO_AD1 = "zhuge_15dayinfo_ad1";
    String ZHUGE_15DAY_INFO_AD2 = "zhuge_15dayinfo_ad2";
    String ZHUGE_15DAY_INFO_AD3 = "zhuge_15dayinfo_ad3";
    String ZHUGE_15DAY_INFO_AD4 = "zhuge_15dayinfo_ad4";
    String ZHUGE_15DAY_INFO_AD5 = "zhuge_15dayinfo_ad5";
    /**
     * Named DETAIL, but the value is zhuge_15detail_banner.
     */
    String ZHUGE_15DAY_DETAIL = "zhuge_15detail_banner";
//    空气质量详情
    String ZHUGE_AIR_DETAIL = "zhuge_airdetail_banner";
//    添加城市
    String ZHUGE_ADDCITY_BANNER = "zhuge_addcity_banner";
    String ZHUGE_ADDCITY_BOTTOM = "zhuge_addcity_bottom";
    String ZHUGE_SETCITY_BOTTOM = "zhuge_setcity_bottom";

//    tab快手

    String ZHUGE_TAB_KUAISHOU_01 = "zhuge_tab_kuaishou1";
    String ZHUGE_TAB_KUAISHOU_02 = "zhuge_tab_kuaishou2";
}
