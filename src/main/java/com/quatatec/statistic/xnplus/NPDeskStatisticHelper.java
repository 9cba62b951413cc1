/*
 * Builds and sends analytics reports for out-of-app push clicks, the settings screen and the
 * permission guide. Each click method creates a fresh NPEventBean, fills eventCode, eventName and
 * pageId from NPConstant, copies its argument into elementContent, sets pageTitle and usually
 * elementPosition to empty strings and elementType to "1", then hands the bean to
 * NPStatistic.onClick. The two custom methods instead send a HashMap through NPStatistic.onCustom,
 * using the bean only to hold the event code. Nothing is shared between calls, so the methods can
 * be called in any order.
 */
package com.quatatec.statistic.xnplus;

import java.util.HashMap;

public class NPDeskStatisticHelper {

    /**
     * Example: holidayClick("share") reports eventCode appout_holiday_click, pageId appout_holiday
     * and elementContent share; the parameter is named eventName but fills elementContent, while
     * the bean's eventName comes from NPConstant.EventName.
     */
    public static void holidayClick(String eventName) {
        NPEventBean npEventBean = new NPEventBean();
        npEventBean.eventCode = NPConstant.EventCode.DESK_HOLIDAY_CLICK;
        npEventBean.eventName = NPConstant.EventName.DESK_HOLIDAY_CLICK;
        npEventBean.pageTitle = "";
        npEventBean.pageId = NPConstant.PageId.DESK_HOLIDAY;
        npEventBean.elementContent = eventName;
        npEventBean.elementPosition = "";
        npEventBean.elementType = "1";
        NPStatistic.onClick(npEventBean);
    }

    public static void todayWeatherClick(String eventName) {
        NPEventBean npEventBean = new NPEventBean();
        npEventBean.eventCode = NPConstant.EventCode.DESK_TODAY_CLICK;
        // Uses the TOADY-spelled EventName member, which holds the today-weather label.
        npEventBean.eventName = NPConstant.EventName.DESK_TOADY_WEATHER_CLICK;
        npEventBean.pageTitle = "";
        npEventBean.pageId = NPConstant.PageId.DESK_TODAY_WEATHER;
        npEventBean.elementContent = eventName;
        npEventBean.elementPosition = "";
        npEventBean.elementType = "1";
        NPStatistic.onClick(npEventBean);
    }

    public static void realtimeWeatherClick(String eventName) {
        NPEventBean npEventBean = new NPEventBean();
        npEventBean.eventCode = NPConstant.EventCode.DESK_REALTIME_CLICK;
        npEventBean.eventName = NPConstant.EventName.DESK_REALTIME_CLICK;
        npEventBean.pageTitle = "";
        npEventBean.pageId = NPConstant.PageId.DESK_REALTIME_WEATHER;
        npEventBean.elementContent = eventName;
        npEventBean.elementPosition = "";
        npEventBean.elementType = "1";
        NPStatistic.onClick(npEventBean);
    }

    public static void warnWeatherClick(String eventName) {
        NPEventBean npEventBean = new NPEventBean();
        // Pairs EventCode.DESK_WARN_CLICK with the unusual_weather page, so the report carries
        // appout_unusual_weather_click on page appout_unusual_weather.
        npEventBean.eventCode = NPConstant.EventCode.DESK_WARN_CLICK;
        npEventBean.eventName = NPConstant.EventName.DESK_WARN_CLICK;
        npEventBean.pageTitle = "";
        npEventBean.pageId = NPConstant.PageId.DESK_UNUSUAL_WEATHER;
        npEventBean.elementContent = eventName;
        npEventBean.elementPosition = "";
        npEventBean.elementType = "1";
        NPStatistic.onClick(npEventBean);
    }

    public static void rainWeatherClick(String eventName) {
        NPEventBean npEventBean = new NPEventBean();
        npEventBean.eventCode = NPConstant.EventCode.DESK_RAIN_CLICK;
        npEventBean.eventName = NPConstant.EventName.DESK_RAIN_CLICK;
        npEventBean.pageTitle = "";
        npEventBean.pageId = NPConstant.PageId.DESK_RAIN_WEATHER;
        npEventBean.elementContent = eventName;
        npEventBean.elementPosition = "";
        npEventBean.elementType = "1";
        NPStatistic.onClick(npEventBean);
    }

    public static void tomorrowWeatherClick(String eventName) {
        NPEventBean npEventBean = new NPEventBean();
        npEventBean.eventCode = NPConstant.EventCode.DESK_TOMORROW_CLICK;
        npEventBean.eventName = NPConstant.EventName.DESK_TOMORROW_WEATHER_CLICK;
        npEventBean.pageTitle = "";
        npEventBean.pageId = NPConstant.PageId.DESK_TOMORROW_WEATHER;
        npEventBean.elementContent = eventName;
        npEventBean.elementPosition = "";
        npEventBean.elementType = "1";
        NPStatistic.onClick(npEventBean);
    }

    public static void newsTextClick(String eventName) {
        NPEventBean npEventBean = new NPEventBean();
        npEventBean.eventCode = NPConstant.EventCode.DESK_NEWS_TEXT_CLICK;
        npEventBean.eventName = NPConstant.EventName.DESK_NEWS_TEXT_CLICK;
        npEventBean.pageTitle = "";
        npEventBean.pageId = NPConstant.PageId.DESK_NEWS_TEXT;
        npEventBean.elementContent = eventName;
        npEventBean.elementPosition = "";
        npEventBean.elementType = "1";
        NPStatistic.onClick(npEventBean);
    }

    public static void newsPictureClick(String eventName) {
        NPEventBean npEventBean = new NPEventBean();
        npEventBean.eventCode = NPConstant.EventCode.DESK_NEWS_PICTURE_CLICK;
        npEventBean.eventName = NPConstant.EventName.DESK_NEWS_PICTURE_CLICK;
        npEventBean.pageTitle = "";
        npEventBean.pageId = NPConstant.PageId.DESK_NEWS_PICTURE;
        npEventBean.elementContent = eventName;
        npEventBean.elementPosition = "";
        npEventBean.elementType = "1";
        NPStatistic.onClick(npEventBean);
    }

    public static void newsVideoClick(String eventName) {
        NPEventBean npEventBean = new NPEventBean();
        // The code member is DESK_NEWS_VIDEOS_CLICK while the name member is
        // DESK_NEWS_VIDEO_CLICK; both resolve to the news-video entries.
        npEventBean.eventCode = NPConstant.EventCode.DESK_NEWS_VIDEOS_CLICK;
        npEventBean.eventName = NPConstant.EventName.DESK_NEWS_VIDEO_CLICK;
        npEventBean.pageTitle = "";
        npEventBean.pageId = NPConstant.PageId.DESK_NEWS_VIDEO;
        npEventBean.elementContent = eventName;
        npEventBean.elementPosition = "";
        npEventBean.elementType = "1";
        NPStatistic.onClick(npEventBean);
    }

    /**
     * Unlike the desk methods, takes no argument and reports a fixed content string with
     * elementPosition "0" on the settings page.
     */
    public static void setClick() {
        NPEventBean npEventBean = new NPEventBean();
        npEventBean.eventCode = NPConstant.EventCode.SET_CLICK;
        npEventBean.eventName = "设置模块点击";
        npEventBean.pageTitle = "";
        npEventBean.pageId = NPConstant.PageId.SET_PAGE;
        npEventBean.elementContent = "一键开启贴心天气预警";
        npEventBean.elementPosition = "0";
        npEventBean.elementType = "1";
        NPStatistic.onClick(npEventBean);
    }

    public static void permissionClick(String eventName) {
        NPEventBean npEventBean = new NPEventBean();
        npEventBean.eventCode = NPConstant.EventCode.PERMISSION_GUIDANCE_CLICK;
        npEventBean.eventName = "权限开启引导页点击";
        npEventBean.pageTitle = "";
        npEventBean.pageId = NPConstant.PageId.PERMISSION_GUIDANCE;
        npEventBean.elementContent = eventName;
        // elementPosition is not assigned here, so the report carries whatever initial value
        // NPEventBean gives that field rather than the empty string the other click methods set.
        npEventBean.elementType = "1";
        NPStatistic.onClick(npEventBean);
    }


    /**
     * 通用点击事件上报。
     *
     * @param eventCode 点击eventCode
     * @param pageId    页面id
     * @param content   点击的内容
     */
    public static void npClickView(String eventCode, String pageId, String content) {
        // The caller chooses eventCode and pageId, and eventName is left unassigned, so it keeps
        // NPEventBean's initial value.
        NPEventBean npEventBean = new NPEventBean();
        npEventBean.eventCode = eventCode;
        npEventBean.pageTitle = "";
        npEventBean.pageId = pageId;
        npEventBean.elementContent = content;
        npEventBean.elementPosition = "";
        npEventBean.elementType = "1";
        NPStatistic.onClick(npEventBean);
    }


    public static void deskSourceCustom(String sourcePage) {
        // The bean only holds the event code; its other fields are never sent, since onCustom
        // receives just the code and the map.
        NPEventBean npEventBean = new NPEventBean();
        npEventBean.eventCode = NPConstant.EventCode.SCENES_SOURCES_CUSTOM;
        HashMap<String, Object> eventData = new HashMap<>();
        eventData.put("page_id", sourcePage);
        // The map needs its own event_name entry because onCustom receives only the code and this
        // map, never the bean's eventName.
        eventData.put("event_name", "应用外推送场景来源");
        NPStatistic.onCustom(npEventBean.eventCode, eventData);
    }


    public static void scenesRequestCustom(String sceneStr, String costTime, boolean isSuccess) {
        NPEventBean npEventBean = new NPEventBean();
        npEventBean.eventCode = NPConstant.EventCode.SCENES_REQUEST_CUSTOM;
        HashMap<String, Object> eventData = new HashMap<>();
        eventData.put("page_id", sceneStr);
        // Key is spelled requst_time; costTime goes in as the caller's string, neither parsed nor
        // converted.
        eventData.put("requst_time", costTime);
        // The result flag is sent as text: true becomes "1" and false becomes "0".
        eventData.put("request_result", isSuccess ? "1" : "0");
        eventData.put("event_name", "应用外场景推送请求数");

        // The map is never null here, so onCustom's null check passes and the report is forwarded.
        NPStatistic.onCustom(npEventBean.eventCode, eventData);
    }

}
