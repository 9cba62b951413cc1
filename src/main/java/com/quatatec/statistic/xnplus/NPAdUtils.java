/*
 * Static helpers that turn ad-network names and ad position ids into short string codes.
 * getAdAgency and getAdFromSource are pure lookups, while getPageId also reads the mutable static
 * field sPageId for the info-feed slot groups. Ids that are not listed come back as the empty
 * string, except in getAdAgency, which returns its input unchanged.
 */
package com.quatatec.statistic.xnplus;

import android.text.TextUtils;

public class NPAdUtils {
    /**
     * Shared by every caller and can be changed from anywhere; getPageId returns its current value
     * for the info, 15dayinfo and airinfo slots, so it must be set before those ids are looked up.
     * It starts as "home_page".
     */
    public static String sPageId = "home_page";

    /**
     * TextUtils.equals tolerates null, so a null agency matches no branch and comes back as null;
     * any unknown name also passes through unchanged, e.g. "midas" gives "syh" and "other" gives
     * "other".
     */
    public static String getAdAgency(String agency) {
        if (TextUtils.equals(agency, "chuanshanjia")) {
            return "csj";
        } else if (TextUtils.equals(agency, "youlianghui")) {
            return "ylh";
        } else if (TextUtils.equals(agency, "baidu")) {
            return "baidu";
        } else if (TextUtils.equals(agency, "midas")) {
            return "syh";
        }
        return agency;
    }


    /**
     * 获取广告来源
     */
    public static String getAdFromSource(String adPosition, String adform) {
        // A switch on a String throws NullPointerException when adPosition is null; an id with no
        // matching case falls through to the empty string at the end.
        switch (adPosition) {
            case "zhuge_start_cold": //启动加载页
                return "start_cold";
            case "zhuge_start_hot": //启动
                return "start_hot";
            case "zhuge_appback"://后台切回
                return "home_back";
            case "zhuge_home_insert_221": //	首页
                return "home_insert";
            case "zhuge_launcher_insert_221":
                return "desk_insert";
            case "zhuge_lockscreen"://锁屏
                return "desk_lock";
            case "zhuge_24h_below": //24h
                return "home02_24H";
            case "zhuge_home02_15day": //15天操作
                return "home02_15day";
            // These three slots share one label, so the result alone cannot tell them apart.
            case "zhuge_home_float_banner"://摇一摇悬浮
            case "zhuge_home_left_icon":
            case "zhuge_home_incard_icon":
                return "home_icon";
            case "zhuge_home02_lifeindex":
                return "home02_lifeindex";
            case "zhuge_desktop":  //桌面顶部banner
                return "desk_topbanner";
            case "zhuge_setcity_bottom":
                return "editcity_bottom";
            case "zhuge_airquality_healthy":
                return "airquality_healthy";
            case "zhuge_airquality_15day":
                return "airquality_15day";
            case "zhuge_15day_airquality":
                return "15day_airquality";
            case "zhuge_15day_calendar":
                return "15day_calendar";
            // The info slots return the caller's adform as given, so the result can be null or any
            // value the caller passes.
            case "zhuge_info_ad1":
            case "zhuge_info_ad2":
            case "zhuge_info_ad3":
            case "zhuge_info_ad4":
            case "zhuge_info_ad5":
                return adform;
            case "zhuge_15detail_banner":
                return "15day_icon";
            case "zhuge_airdetail_banner":
                return "airquality_icon";
            case "zhuge_home_topbanner":
                return "home_fixed_topbanner";
            case "zhuge_hometop":
                return "home_topbanner";
            case "zhuge_home_txtlink_300":
                return "home_text";
            case "zhuge_home_bottomfloat":
                return "home_bottom_float";
            case "zhuge_home_bottom_insert":
                return "home_bottom_insert";
            case "zhuge_home_rlixiafang_txtlink":
                return "home02_calendar_text";
            case "zhuge_15detail_rlixiafang_txtlink":
                return "15day_calendar_text";
            // Like the info slots, both video-tab slots take their label from adform instead of a
            // fixed string.
            case "zhuge_tab_kuaishou1":
            case "zhuge_tab_kuaishou2":
                return adform;
            case "zhuge_weathervideo_AD1":
                return "weathervideo_AD1";
            case "zhuge_weathervideo_AD2":
                return "weathervideo_AD2";
        }
        // Ids known only to getPageId, such as "zhuge_addcity_banner" or "zhuge_start_cold_2",
        // also end here and get "".
        return "";
    }


    /**
     * 根据广告adid判断对应的页面pageid
     * 未列举的广告位统一执行else分支
     *
     * @param mAdID 广告位id
     * @return page_id
     */
    public static String getPageId(String mAdID) {
        // Null mAdID throws NullPointerException here. Exact cases are tried first, so an id
        // reaches the prefix check below only when no case matches it.
        switch (mAdID) {
            case "zhuge_appback":
                return "home_page";

            case "zhuge_home_insert_221":
                return "home_page";

            case "zhuge_24h_below"://24h
                return "home_page";

            case "zhuge_home02_15day"://15天
                return "home_page";

            case "zhuge_home_float_banner"://摇一摇悬浮
            case "zhuge_home_left_icon":
            case "zhuge_home_incard_icon":
                return "home_page";

            case "zhuge_desktop": //桌面顶部banner
                return "desk_page";

            case "zhuge_setcity_bottom":
                return "editcity_page";

            case "zhuge_addcity_banner"://添加城市
            case "zhuge_addcity_bottom"://添加城市
                return "addctiy_page";

            case "zhuge_airquality_healthy":
            case "zhuge_airquality_15day":
                return "airquality_page";

            case "zhuge_15day_airquality":
            case "zhuge_15day_calendar":
                return "15day_page";

            case "zhuge_info_ad1"://资讯
            case "zhuge_info_ad2":
            case "zhuge_info_ad3":
            case "zhuge_info_ad4":
            case "zhuge_info_ad5":
                // Gives whatever sPageId currently holds, e.g. "home_page" if it has never been
                // reassigned.
                return sPageId;

            case "zhuge_15dayinfo_ad1":
            case "zhuge_15dayinfo_ad2":
            case "zhuge_15dayinfo_ad3":
            case "zhuge_15dayinfo_ad4":
            case "zhuge_15dayinfo_ad5":
                return sPageId;

            case "zhuge_15detail_banner":
                return "15day_page";

            case "zhuge_airdetail_banner":
                return "airquality_page";

            case "zhuge_airinfo_ad1":
            case "zhuge_airinfo_ad2":
            case "zhuge_airinfo_ad3":
            case "zhuge_airinfo_ad4":
            case "zhuge_airinfo_ad5":
                return sPageId;

            case "zhuge_home_outcard_icon":
                return "home_page";

            case "zhuge_home_title":
                return "home_page";

            case "zhuge_home02_lifeindex"://生活指数
                return "home_page";

            case "zhuge_homepage_video":
                return "home_page";

            // The plain and "_2" variants of cold and hot start all map to the same page.
            case "zhuge_start_cold":
            case "zhuge_start_cold_2":
            case "zhuge_start_hot":
            case "zhuge_start_hot_2":
                return "start_page";

            case "zhuge_lockscreen":
                return "lock_screen_page";

            case "zhuge_home_topbanner":
            case "zhuge_hometop":
                return "home_page";

            case "zhuge_home_txtlink_300":
                return "home_page";

            case "zhuge_home_bottomfloat":
                return "home_page";

            case "zhuge_home_bottom_insert":
                return "home_page";


            case "zhuge_home_rlixiafang_txtlink":
                return "home_page";
            case "zhuge_15detail_rlixiafang_txtlink":
                return "15day_page";

            // Both weather-video slots share one page id, while getAdFromSource keeps them apart.
            case "zhuge_weathervideo_AD1":
            case "zhuge_weathervideo_AD2":
                return "forecast_video";

            case "zhuge_tab_kuaishou1":
            case "zhuge_tab_kuaishou2":
                return "video_show";

            case "zhuge_Recharge":
                return "charging_screen";

            case "zhuge_launcher_insert_221":
                return "desk_page";

            case "zhuge_yidiannews_AD1":
            case "zhuge_yidiannews_AD2":
            case "zhuge_yidiannews_AD3":
            case "zhuge_yidiannews_AD4":
            case "zhuge_yidiannews_AD5":
                return "yidiannews";
        }
        // 生活指数广告位 (zhuge_home02_lifead*) 归属首页
        if (mAdID.startsWith("zhuge_home02_lifead")) {
            return "home_page";
        }
        // Any other id gives the empty string rather than null.
        return "";
    }
}
