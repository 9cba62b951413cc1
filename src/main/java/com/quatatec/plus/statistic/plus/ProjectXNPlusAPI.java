/*
 * Every public event method builds a data map and hands it to record. record stamps the entry with
 * kind, code and time, copies the data and appends it to a list capped at 500, dropping the oldest
 * entry. Page start and end share the code pageId + "_view_page". Monitor timing keeps a start
 * time per code between onMonitorStart and onMonitorEnd. Both collections are guarded by the
 * instance lock, and the device JSON is built fresh on each call.
 */
package com.quatatec.plus.statistic.plus;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

import unnamed.AppContextHolder;
import unnamed.LogUtils;

/**
 * The app's analytics entry (NPStatistic forwards every event here). Nothing is sent off the
 * device: each event is recorded, with its kind, code, data and time, in a bounded in-memory log.
 */
public class ProjectXNPlusAPI {
    private static final String TAG = "ProjectXNPlusAPI";
    /**
     * With the cap, the 501st event pushes out the first, so at most 500 are kept.
     */
    private static final int MAX_EVENTS = 500;
    private static final ProjectXNPlusAPI INSTANCE = new ProjectXNPlusAPI();

    /**
     * Oldest event first; LinkedList makes removeFirst cheap.
     */
    private final LinkedList<Map<String, Object>> mEvents = new LinkedList<>();
    /**
     * One start per code: a second onMonitorStart before the end overwrites the first, and
     * onMonitorEnd consumes it.
     */
    private final Map<String, Long> mMonitorStarts = new HashMap<>();

    public static ProjectXNPlusAPI getInstance() {
        return INSTANCE;
    }

    public void onShow(String eventCode, Map<String, Object> events) {
        record("show", eventCode, events);
    }

    public void onClick(String eventCode, Map<String, Object> events) {
        record("click", eventCode, events);
    }

    public void onSlide(String eventCode, Map<String, Object> events) {
        record("slide", eventCode, events);
    }

    public void onCustom(String eventCode, Map<String, Object> events) {
        record("custom", eventCode, events);
    }

    public void onViewPageStart(String pageId) {
        HashMap<String, Object> events = new HashMap<>();
        events.put("page_id", pageId);
        // Page "home" is recorded under the code "home_view_page"; a null pageId gives
        // "null_view_page".
        record("page_start", pageId + "_view_page", events);
    }

    public void onViewPageEnd(String pageId, String sourcePageId, Map<String, Object> events) {
        // events must not be null, since new HashMap throws NullPointerException on it. The page
        // ids are put after the copy, so they replace same-named keys from events.
        HashMap<String, Object> all = new HashMap<>(events);
        all.put("page_id", pageId);
        all.put("source_page_id", sourcePageId);
        record("page_end", pageId + "_view_page", all);
    }

    public synchronized void onMonitorStart(String eventCode) {
        mMonitorStarts.put(eventCode, System.currentTimeMillis());
    }

    /** Records the event with the time since its onMonitorStart ("duration", ms; -1 without one). */
    public void onMonitorEnd(String eventCode, Map<String, Object> events) {
        Long start;
        synchronized (this) {
            // Removing under the lock means each start serves at most one end, even when ends come
            // from two threads.
            start = mMonitorStarts.remove(eventCode);
        }
        HashMap<String, Object> all = events == null ? new HashMap<>() : new HashMap<>(events);
        // A start at 1000 ms and an end at 1250 ms give a duration of 250; with no start, or on a
        // second end, the duration is -1.
        all.put("duration", start == null ? -1L : System.currentTimeMillis() - start);
        record("monitor", eventCode, all);
    }

    public void onGrand(Map<String, Object> events) {
        record("grand", "permission_grand", events);
    }

    /** The device's ANDROID_ID. */
    public String getAndroidId() {
        Context context = AppContextHolder.getContext();
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The device facts the events are sent with, as JSON text. */
    public String getDeviceJson() {
        Context context = AppContextHolder.getContext();
        JSONObject device = new JSONObject();
        try {
            // If ANDROID_ID is null, the key is left out, because JSONObject.put removes a name
            // given null.
            device.put("android_id", getAndroidId());
            device.put("brand", Build.BRAND);
            device.put("model", Build.MODEL);
            device.put("os_version", Build.VERSION.RELEASE);
            device.put("sdk_int", Build.VERSION.SDK_INT);
            device.put("package_name", context.getPackageName());
        } catch (JSONException e) {
            // Fields put before the failure are still returned.
            LogUtils.e(TAG, e.getMessage());
        }
        return device.toString();
    }

    /**
     * The entry is built outside the lock, which is held only for the append and the trim.
     */
    private void record(String kind, String eventCode, Map<String, Object> events) {
        HashMap<String, Object> event = new HashMap<>();
        event.put("kind", kind);
        event.put("event_code", eventCode);
        event.put("time", System.currentTimeMillis());
        // A copy, so later changes to the caller's map don't alter the stored event; null data
        // becomes an empty map.
        event.put("data", events == null ? new HashMap<>() : new HashMap<>(events));
        synchronized (this) {
            mEvents.add(event);
            if (mEvents.size() > MAX_EVENTS) {
                mEvents.removeFirst();
            }
        }
        // Logged after the lock is released; every event goes to the debug log.
        LogUtils.d(TAG, kind + " " + eventCode + " " + event.get("data"));
    }
}
