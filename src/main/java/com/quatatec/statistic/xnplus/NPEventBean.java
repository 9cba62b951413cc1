/*
 * A plain holder whose getEvents builds a fresh map of six fields; eventCode is not among them.
 */
package com.quatatec.statistic.xnplus;

import java.util.HashMap;

/**
 * One analytics event: its code, and the fields that go with it (see NPDeskStatisticHelper).
 */
public class NPEventBean {
    public String eventCode;
    public String eventName;
    public String pageTitle;
    public String pageId;
    public String elementContent;
    public String elementPosition;
    public String elementType;

    /**
     * The fields sent with the event, under the report's keys (the same keys the custom events
     * put in their own maps, e.g. "page_id", "event_name").
     */
    public HashMap<String, Object> getEvents() {
        // Each call builds a new map, so callers may add keys without touching the bean; null
        // fields stay as null values.
        HashMap<String, Object> events = new HashMap<>();
        events.put("event_name", eventName);
        events.put("page_title", pageTitle);
        events.put("page_id", pageId);
        events.put("element_content", elementContent);
        events.put("element_position", elementPosition);
        events.put("element_type", elementType);
        return events;
    }
}
