/*
 * Builds the Intent that opens the app's main screen from a desk-push card. Each public method
 * fills a map with "target_type" and the page's values, and skip turns that map into the JSON
 * extra. The map then starts the main activity with task flags and closes the calling page when it
 * is an activity.
 */
package com.quatatec.deskpushuikit.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * Where a tap on a desk-push card leads: the app's main screen, brought up as a hot start
 * ("start_type" "hot") with "pageIntentKey", the JSON of the page to open next: "target_type"
 * (the page's route, or "skip_main_play_voice") and the page's values. The home page reads it.
 * The card's host (the desk-push page) closes once the app is opened.
 */
public class DeskSkipUtil {
    /**
     * The main activity is named by class name, not referenced as a class, so this module compiles
     * without it.
     */
    private static final String MAIN_ACTIVITY = "com.pelvivel.jk.weather.main.activity.MainActivity";

    public static void skipToMainActivity(Context context) {
        // With a null page, no pageIntentKey extra is sent, and the main screen opens without
        // going further.
        skip(context, null);
    }

    public static void skipToMainPlayVoice(Context context) {
        // This target names no route and carries no other values.
        skip(context, target("skip_main_play_voice"));
    }

    public static void skipToWeatherForecastActivity(Context context) {
        skip(context, target("/app/WeatherForecastActivity"));
    }

    public static void skipToWaterDetailPage(Context context, String cityName) {
        Map<String, String> page = target("/app/WaterDetailActivity");
        page.put("cityName", cityName);
        skip(context, page);
    }

    public static void skipToNewsDetail(Context context, String url) {
        Map<String, String> page = target("/app/WebpageActivity");
        page.put("url", url);
        skip(context, page);
    }

    /** values: "areaCode" and "currentAlertId". */
    public static void skipToAlertDetailPage(Context context, Map<String, String> values) {
        Map<String, String> page = target("/app/AlertWarnDetailActivity");
        // Values are copied after target_type, so a "target_type" key in values would replace the
        // route.
        page.putAll(values);
        skip(context, page);
    }

    public static void skipToCalendarActivity(Context context) {
        skip(context, target("/app/CalendarSdkHelper"));
    }

    /**
     * Each call makes a fresh map that the caller adds to.
     */
    private static Map<String, String> target(String targetType) {
        Map<String, String> page = new HashMap<>();
        page.put("target_type", targetType);
        return page;
    }

    private static void skip(Context context, Map<String, String> page) {
        // setClassName resolves the class inside this app's package, taken from the context.
        Intent intent = new Intent().setClassName(context, MAIN_ACTIVITY);
        // NEW_TASK allows a start from a non-activity context. CLEAR_TOP with SINGLE_TOP reuses a
        // running main activity, which gets the Intent through onNewIntent, instead of stacking a
        // new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("start_type", "hot");
        if (page != null) {
            // The whole map goes out as one JSON string, so every value reaches the home page as a
            // string.
            intent.putExtra("pageIntentKey", new Gson().toJson(page));
        }
        context.startActivity(intent);
        // Only an activity context is finished; with an application context nothing closes.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
