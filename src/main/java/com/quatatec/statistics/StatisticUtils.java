/*
 * Reports ad statistics. Factory methods fill a StatisticEvent, and the ad methods stamp
 * event_code and event_name on it, serialise it with the shared Gson and send it through
 * NiuDataHelper. Click, close and skip go through trackClick, while request, request result and
 * show go through trackEvent, and every reporting method ignores a null event. The remaining
 * methods are pure helpers that build field values: page and position labels from an ad position
 * key, a short code from an ad source name, a floor label from a feed index, and error text.
 */
package com.quatatec.statistics;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.quatatec.statistics.homepage.HomeStatisticEvent;

public class StatisticUtils {

    public static String SUCCESS = "成功";

    /**
     * One Gson instance reused by every reporting method here.
     */
    public static Gson sGson = new Gson();

    /**
     * 广告点击统计
     */
    public static void adClick(StatisticEvent event) {
        if (event == null) return;
        // Code and name are written onto the caller's event, so a reused event carries the values
        // set last.
        event.event_code = "ad_click";
        event.event_name = "广告点击";
        try {
            String json = sGson.toJson(event);
            NiuDataHelper.trackClick(event.event_code, event.event_name, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 广告关闭统计
     */
    public static void adClose(StatisticEvent event) {
        if (event == null) return;
        event.event_code = "ad_close";
        event.event_name = "广告关闭";
        try {
            String json = sGson.toJson(event);
            NiuDataHelper.trackClick(event.event_code, event.event_name, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 广告请求统计
     */
    public static void adRequest(StatisticEvent event) {
        if (event == null) return;
        event.event_code = "ad_request";
        event.event_name = "广告请求";
        try {
            String json = sGson.toJson(event);
            // Sent as a general event through trackEvent, as are request result and show.
            NiuDataHelper.trackEvent(event.event_code, event.event_name, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 广告请求状态统计
     */
    public static void adRequestResult(StatisticEvent event, String request_result) {
        if (event == null) return;
        event.event_code = "ad_request_result";
        event.event_name = "广告请求状态";
        // Unlike the factories, this assigns request_result unconditionally, so a null or empty
        // argument replaces any value already on the event.
        event.request_result = request_result;
        try {
            String json = sGson.toJson(event);
            NiuDataHelper.trackEvent(event.event_code, event.event_name, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 广告展示统计
     */
    public static void adShow(StatisticEvent event) {
        if (event == null) return;
        event.event_code = "ad_show";
        if (event == null) return;
        event.event_name = "广告展示";
        try {
            String json = sGson.toJson(event);
            NiuDataHelper.trackEvent(event.event_code, event.event_name, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 广告跳过统计
     */
    public static void adSkip(StatisticEvent event) {
        if (event == null) return;
        event.event_code = "ad_skip";
        event.event_name = "广告跳过";
        try {
            String json = sGson.toJson(event);
            // Skip is reported as a click, like click and close.
            NiuDataHelper.trackClick(event.event_code, event.event_name, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes an empty position id and an empty request_result. An empty result means the
     * six-argument factory leaves request_result unset.
     */
    public static StatisticEvent getStatisticEvent(String current_page_id, String ad_id, String ad_title, String ad_agency) {
        return getStatisticEvent(current_page_id, "", ad_id, ad_title, ad_agency, "");
    }

    /**
     * Only factory that sets ad_order. It leaves ad_position_id and request_result unset.
     */
    public static StatisticEvent getAdStatisticEvent(String current_page_id, String ad_id, String ad_title, String ad_agency, String ad_order) {
        StatisticEvent event = new StatisticEvent();
        event.current_page_id = current_page_id;
        event.ad_id = ad_id;
        event.ad_title = ad_title;
        event.ad_agency = ad_agency;
        event.ad_order = ad_order;
        return event;
    }

    /**
     * Same as the six-argument factory, with request_result left unset.
     */
    public static StatisticEvent getStatisticEvent(String current_page_id, String ad_position_id, String ad_id, String ad_title, String ad_agency) {
        return getStatisticEvent(current_page_id, ad_position_id, ad_id, ad_title, ad_agency, "");
    }

    /**
     * Fills source, request type and priority instead of a title. request_result is set only when
     * non-empty.
     */
    public static StatisticEvent getStatisticEventNew(String current_page_id, String ad_position_id, String ad_id, String ad_from_source, String ad_request_type, String ad_priority, String ad_agency,
                                                      String request_result) {

        StatisticEvent event = new StatisticEvent();
        event.current_page_id = current_page_id;
        event.ad_position_id = ad_position_id;
        event.ad_id = ad_id;
        event.ad_from_source = ad_from_source;
        event.ad_request_type = ad_request_type;
        event.ad_priority = ad_priority;

        event.ad_agency = ad_agency;
        if (!TextUtils.isEmpty(request_result)) {
            event.request_result = request_result;
        }
        return event;
    }

    /**
     * Base factory that the shorter getStatisticEvent overloads delegate to.
     */
    public static StatisticEvent getStatisticEvent(String current_page_id, String ad_position_id, String ad_id, String ad_title, String ad_agency, String request_result) {
        StatisticEvent event = new StatisticEvent();
        event.current_page_id = current_page_id;
        event.ad_position_id = ad_position_id;
        event.ad_id = ad_id;
        event.ad_title = ad_title;
        event.ad_agency = ad_agency;
        if (!TextUtils.isEmpty(request_result)) {
            event.request_result = request_result;
        }
        return event;
    }

    /**
     * 根据广告位名称返回 {页面, 位置}，未知广告位返回两个空串
     */
    public static String[] getAdInfoFromSource(String zhuge_type, String appFromType) {
        // Both labels start empty and only matching cases overwrite them, so an unknown key,
        // including the constants without a case, returns {"", ""}. A switch on a String throws
        // NullPointerException when zhuge_type is null, so callers must pass a key.
        String platfrom_str = "";
        String position_str = "";

        switch (zhuge_type) {
            // ####设置城市

            case AdPositionNameUtil.ZHUGE_SETCITY_BOTTOM:
                platfrom_str = "addcity_page";
                position_str = "editcity_bottom";
                break;
            //#######15 日
            case AdPositionNameUtil.ZHUGE_15DAY_CALENDAR:
                platfrom_str = "15day_page";
                position_str = "15day_calendar";
                break;
            // ####15 日
            case AdPositionNameUtil.ZHUGE_15DETAIL:
                platfrom_str = "15day_page";
                position_str = "15day_airquality";
                break;

            case AdPositionNameUtil.ZHUGE_24H_BELOW:
                platfrom_str = "home_page";
                position_str = "home02_24H";
                break;
            case AdPositionNameUtil.ZHUGE_HOME02_15DAY:
                platfrom_str = "home_page";
                position_str = "home02_15day";
                break;
            case AdPositionNameUtil.ZHUGE_FORECAST_BELOW:
                platfrom_str = "home_page";
                position_str = "home02_forecast";
                break;
            // *****空气质量
            case AdPositionNameUtil.ZHUGE_AIRQUALITY_HEALTHY:
                platfrom_str = "airquality_page";
                position_str = "airquality_healthy";
                break;
            case AdPositionNameUtil.ZHUGE_AIRQUALITY_15DAY:
                platfrom_str = "airquality_page";
                position_str = "airquality_15day";
                break;

            case AdPositionNameUtil.ZHUGE_START_COLD:
                platfrom_str = "start_page";
                position_str = "start_cold";
                break;
            case AdPositionNameUtil.ZHUGE_START_HOT:
                platfrom_str = "start_page";
                position_str = "start_hot";
                break;
            case AdPositionNameUtil.ZHUGE_APPBACK:
                platfrom_str = "home_page";
                position_str = "home_back";
                break;
            case AdPositionNameUtil.ZHUGE_HOME_INSERT:
                platfrom_str = "home_page";
                position_str = "home_insert";
                break;
            case AdPositionNameUtil.ZHUGE_LAUNCHER_INSERT:
                platfrom_str = "desk_page";
                position_str = "desk_insert";
                break;
            case AdPositionNameUtil.ZHUGE_LOCKSCREEN:
                platfrom_str = "desk_page";
                position_str = "desk_lock";
                break;
            case AdPositionNameUtil.ZHUGE_INFO_AD1:
            case AdPositionNameUtil.ZHUGE_INFO_AD2:
            case AdPositionNameUtil.ZHUGE_INFO_AD3:
            case AdPositionNameUtil.ZHUGE_INFO_AD4:
            case AdPositionNameUtil.ZHUGE_INFO_AD5:
                // The five feed slots share one rule. The position is the caller's appFromType
                // text, where concatenation turns null into "null". The page is whatever
                // HomeStatisticEvent.staFromType holds at the moment of the call, so it follows
                // that shared static rather than the key.
                position_str = "" + appFromType;
                platfrom_str = HomeStatisticEvent.staFromType;
                break;
            case AdPositionNameUtil.ZHUGE_WEATHER_VIDEO:
                // Page and position both become "forecast_video".
                platfrom_str = "forecast_video";
                position_str = platfrom_str;
                break;
            case AdPositionNameUtil.ZHUGE_LEFT_BOTTOM:
                position_str = "left_bottom";
                platfrom_str = "home_page";
                break;
            case AdPositionNameUtil.ZHUGE_HOME_ICON_TEXT_CHAIN:
                position_str = "home_text";
                platfrom_str = "home_page";
                break;
            case AdPositionNameUtil.ZHUGE_15DETAIL_ICON:
                position_str = "15day_icon";
                platfrom_str = "15day_page";
                break;

            case AdPositionNameUtil.ZHUGE_AIR_DETAIL_ICON:
                position_str = "airquality_icon";
                platfrom_str = "airquality_page";
                break;

            case AdPositionNameUtil.ZHUGE_HOME_TOP_FLOAT_PUSH:
                position_str = "home_topbanner";
                platfrom_str = "home_page";
                break;

            // The three icon slots share one pair of labels, so these labels alone don't tell them
            // apart.
            case AdPositionNameUtil.ZHUGE_HOME_LEFT_ICON:
            case AdPositionNameUtil.ZHUGE_HOME_BOTTOM_ICON:
            case AdPositionNameUtil.ZHUGE_HOME_FLOAT_ICON:
                position_str = "home_icon";
                platfrom_str = "home_page";
                break;
            default:
                break;

        }

        return new String[]{platfrom_str, position_str};

    }


    /**
     * Shortens known ad source names, e.g. "chuanshanjia" to "csj" and "midas" to "syh", while
     * "baidu" stays as is. Any other value, null included, is returned unchanged; TextUtils.equals
     * accepts null, so no separate check is needed.
     */
    public static String getAdInfoFromSource(String platfromSource) {

        String res = "";

        if (TextUtils.equals(platfromSource, "chuanshanjia")) {
            platfromSource = "csj";
        } else if (TextUtils.equals(platfromSource, "youlianghui")) {
            platfromSource = "ylh";
        } else if (TextUtils.equals(platfromSource, "baidu")) {
            platfromSource = "baidu";
        } else if (TextUtils.equals(platfromSource, "midas")) {
            platfromSource = "syh";
        }

        res = platfromSource;

        return res;
    }


    public static String getAdFloor(int floor, int position) {

        // Shows the floor 1-based and appends the position after a fixed "_0": floor 0 with
        // position 3 gives "1_03".
        return "" + (floor + 1) + "_0" + position;
    }


    /**
     * Feed positions repeat in blocks of 13. Within a block, offsets 1, 5 and 9 are the first,
     * second and third ad slot, and the block number counted from 1 becomes the floor. For
     * example, with position 18, (18 - 1) % 13 is 4, but (18 - 5) % 13 is 0, so the slot is "02"
     * and the floor is 13 / 13 + 1 = 2, giving "2_02".
     */
    public static String getAdFloor(int position) {

        String floor_strs = "_";

        // floor stays 0 when no slot matches, so such a position yields "0_01". Position 0 lands
        // there too, because Java's % keeps the negative sign of -1, -5 and -9.
        int floor = 0;
        if ((position - 1) % 13 == 0) {
            floor_strs += "01";
            floor = (position - 1) / 13 + 1;
        } else if ((position - 5) % 13 == 0) {
            floor_strs += "02";
            floor = (position - 5) / 13 + 1;
        } else if ((position - 9) % 13 == 0) {
            floor_strs += "03";
            floor = (position - 9) / 13 + 1;
        } else {
            // 不在任何楼层位置时按 0 楼第一个位置处理
            floor_strs += "01";
        }

        return floor + floor_strs;
    }

    /**
     * Returns the text unchanged, null included.
     */
    public static String getErrorInfo(String info) {

        return info;
    }


    public static String getErrorInfo(String platform, String message) {

        // Prefixes the message with its platform: "csj" and "timeout" give "csj:timeout", and a
        // null part appears as "null".
        return platform + ":" + message;
    }
}
