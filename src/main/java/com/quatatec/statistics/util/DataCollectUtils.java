/*
 * Writes every page, click and custom event as one debug line under TAG, through LogUtils.d and
 * nothing else. Each line is a prefix (click, page start, page end, event, custom) followed by the
 * arguments joined with single spaces. No state is kept between calls, so the methods may be
 * called in any order and any number of times.
 */
package com.quatatec.statistics.util;

import com.agile.frame.utils.LogUtils;

/**
 * The app's page and click events. The analytics service they are for is not part of this build,
 * so each event is logged under TAG.
 */
public class DataCollectUtils {
    /**
     * The tag shared by every line these methods write; filter the log on it to see the events.
     */
    public static final String TAG = "DataCollect";

    public static void collectClickEvent(String eventName) {
        LogUtils.d(TAG, "click: " + eventName);
    }

    public static void collectClickEvent(String eventName, String param) {
        // Null arguments are printed as the text "null" by string concatenation, so none of these
        // methods throws on them.
        LogUtils.d(TAG, "click: " + eventName + " " + param);
    }

    public static void collectViewPageStartEvent(String pageName) {
        LogUtils.d(TAG, "page start: " + pageName);
    }

    public static void collectViewPageEndEvent(String pageName) {
        LogUtils.d(TAG, "page end: " + pageName);
    }

    /** A page's start and end by its event code and name. */
    public static void collectPageStart(String eventCode, String eventName) {
        LogUtils.d(TAG, "page start: " + eventCode + " " + eventName);
    }

    public static void collectPageEnd(String eventCode, String eventName) {
        LogUtils.d(TAG, "page end: " + eventCode + " " + eventName);
    }

    /**
     * collectClick and collectEvent differ only in their prefix, which is what tells a click from
     * any other event in the log.
     */
    public static void collectClick(String eventCode, String eventName) {
        LogUtils.d(TAG, "click: " + eventCode + " " + eventName);
    }

    public static void collectEvent(String eventCode, String eventName) {
        LogUtils.d(TAG, "event: " + eventCode + " " + eventName);
    }

    public static void collectCustomEvent(String eventName) {
        LogUtils.d(TAG, "custom: " + eventName);
    }

    /** A custom event with its two values (e.g. an error's code and message). */
    public static void collectCustomEvent(String eventName, String value1, String value2) {
        LogUtils.d(TAG, "custom: " + eventName + " " + value1 + " " + value2);
    }
}
