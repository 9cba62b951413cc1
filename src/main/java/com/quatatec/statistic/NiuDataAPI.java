/*
 * The three entries that take JSON convert it into a map, add the event name under "event_name"
 * and forward it to ProjectXNPlusAPI as a page end, click or custom event. onPageStart forwards
 * only the code.
 */
package com.quatatec.statistic;

import com.quatatec.plus.statistic.plus.ProjectXNPlusAPI;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The statistics SDK's entry that NiuDataHelper calls. Events go to the app's analytics log
 * (ProjectXNPlusAPI, in memory; nothing leaves the device), with the event's name beside its data.
 */
public class NiuDataAPI {

    public static void onPageStart(String eventCode, String eventName) {
        ProjectXNPlusAPI.getInstance().onViewPageStart(eventCode);
    }

    public static void onPageEnd(String eventCode, String eventName, JSONObject json) {
        // The source page is always empty for page ends sent from here.
        ProjectXNPlusAPI.getInstance().onViewPageEnd(eventCode, "", toMap(eventName, json));
    }

    public static void trackClick(String eventCode, String eventName, JSONObject json) {
        ProjectXNPlusAPI.getInstance().onClick(eventCode, toMap(eventName, json));
    }

    public static void trackEvent(String eventCode, String eventName, JSONObject json) {
        ProjectXNPlusAPI.getInstance().onCustom(eventCode, toMap(eventName, json));
    }

    private static Map<String, Object> toMap(String eventName, JSONObject json) {
        Map<String, Object> map = new HashMap<>();
        // json must not be null. Values are copied one level deep, so nested objects stay
        // JSONObject values.
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, json.opt(key));
        }
        // Put last, so it replaces an "event_name" already in the JSON: {"event_name":"x","a":1}
        // with name "y" gives a=1 and event_name=y.
        map.put("event_name", eventName);
        return map;
    }
}
