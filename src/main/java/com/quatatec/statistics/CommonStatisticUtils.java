/*
 * Each method serializes the event to JSON with Gson, reads it back as a HashMap and sends it
 * through NPStatistic.onCustom under a fixed code for each kind.
 */
package com.quatatec.statistics;

import com.google.gson.Gson;
import com.quatatec.statistic.xnplus.NPStatistic;

import java.util.HashMap;

/**
 * Page clicks for the statistics SDK.
 */
public class CommonStatisticUtils {
    private static final Gson GSON = new Gson();

    public static CommonStatisticEvent getCommonStatisticEvent(String pageId, String title, String source) {
        CommonStatisticEvent event = new CommonStatisticEvent();
        event.current_page_id = pageId;
        event.content_title = title;
        event.from_source = source;
        return event;
    }

    @SuppressWarnings("unchecked")
    public static void commonOnClick(CommonStatisticEvent event) {
        // The round trip turns fields into keys by name and drops null fields, as Gson does by
        // default; a null event becomes null data.
        NPStatistic.onCustom("common_click", GSON.fromJson(GSON.toJson(event), HashMap.class));
    }

    /** A page shown: its start and its end are sent as one show event each. */
    @SuppressWarnings("unchecked")
    public static void commonShowPageStart(CommonStatisticEvent event) {
        NPStatistic.onCustom("common_show_start", GSON.fromJson(GSON.toJson(event), HashMap.class));
    }

    @SuppressWarnings("unchecked")
    public static void commonShowPageEnd(CommonStatisticEvent event) {
        NPStatistic.onCustom("common_show_end", GSON.fromJson(GSON.toJson(event), HashMap.class));
    }
}
