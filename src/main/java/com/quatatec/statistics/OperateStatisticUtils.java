/*
 * Builds OperateStatisticEvent records for operation slots and reports them through NiuDataHelper.
 * A caller first gets an event from a getOperateStatisticEvent overload, then passes it to one of
 * the operate methods. That method writes event_code and event_name onto the same object,
 * serialises it with the shared Gson and sends the JSON. Click and close go out through
 * trackClick, request result and show through trackEvent, and a null event is ignored.
 */
package com.quatatec.statistics;

import android.text.TextUtils;

import com.google.gson.Gson;

public class OperateStatisticUtils {

    /**
     * Copies each argument straight into the event. The one exception is bus_id, which is set only
     * when non-empty, so a null or empty id leaves the field at whatever OperateStatisticEvent
     * gives it.
     */
    public static OperateStatisticEvent getOperateStatisticEvent(String current_page_id, String bus_position_id, String bus_request_type, String bus_priority, String bus_head, String bus_h5,
                                                                 String bus_title, String bus_id, String bus_agency){
        OperateStatisticEvent event = new OperateStatisticEvent();
        event.current_page_id = current_page_id;
        event.bus_title = bus_title;
        event.bus_position_id = bus_position_id;
        event.bus_request_type = bus_request_type;
        event.bus_priority = bus_priority;
        event.bus_h5 = bus_h5;
        if (!TextUtils.isEmpty(bus_id)) {
            event.bus_id = bus_id;
        }
        event.bus_head = bus_head;
        event.bus_agency = bus_agency;
        return event;
    }

    /**
     * One Gson instance shared by all four reporting methods.
     */
    public static Gson sGson = new Gson();

    /**
     * 点击统计
     */
    public static void operateClick(OperateStatisticEvent event) {
        if (event == null) return;
        // Overwrites code and name on the caller's object, so reusing one event for a later
        // operate call replaces them.
        event.event_code = "business_click";
        event.event_name = "运营位点击";
        try {

            // Gson writes the event's fields as JSON keys and, with default settings, leaves out
            // fields that are null.
            String json = sGson.toJson(event);

            NiuDataHelper.trackClick(event.event_code, event.event_name, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭统计
     */
    public static void operateClose(OperateStatisticEvent event) {
        if (event == null) return;
        event.event_code = "business_close";
        event.event_name = "运营位关闭";
        try {

            String json = sGson.toJson(event);

            NiuDataHelper.trackClick(event.event_code, event.event_name, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 运营位请求统计
     */
    public static void operateRequestResult(OperateStatisticEvent event) {
        if (event == null) return;
        event.event_code = "business_requerst_result";
        event.event_name = "运营位请求状态";
        try {

            String json = sGson.toJson(event);

            // Request result and show are sent as general events, not clicks.
            NiuDataHelper.trackEvent(event.event_code, event.event_name, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 运营位展示统计
     */
    public static void operateShow(OperateStatisticEvent event) {
        if (event == null) return;
        event.event_code = "business_show";
        event.event_name = "运营位展示";
        try {

            String json = sGson.toJson(event);

            NiuDataHelper.trackEvent(event.event_code, event.event_name, json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shorter overload that never touches bus_request_type or bus_priority.
     */
    public static OperateStatisticEvent getOperateStatisticEvent(String current_page_id, String bus_position_id, String bus_head,
                                                                 String bus_h5, String bus_title, String bus_id, String bus_agency) {
        OperateStatisticEvent event = new OperateStatisticEvent();
        event.current_page_id = current_page_id;
        event.bus_position_id = bus_position_id;
        event.bus_head = bus_head;
        event.bus_h5 = bus_h5;
        event.bus_title = bus_title;
        if (!TextUtils.isEmpty(bus_id)) {
            event.bus_id = bus_id;
        }
        event.bus_agency = bus_agency;
        return event;
    }

}
