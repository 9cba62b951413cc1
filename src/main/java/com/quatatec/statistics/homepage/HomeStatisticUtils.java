/*
 * Reports a home-page news click to NPStatistic as a custom event named "news_click", with the
 * event's fields as its parameters.
 */
package com.quatatec.statistics.homepage;

import com.google.gson.Gson;
import com.quatatec.statistic.xnplus.NPStatistic;

import java.util.HashMap;

/**
 * Home page clicks for the statistics SDK.
 */
public class HomeStatisticUtils {
    private static final Gson GSON = new Gson();

    @SuppressWarnings("unchecked")
    public static void newsClick(HomeStatisticEvent event) {
        // Writing the event to JSON and reading it back as a HashMap turns its fields into map
        // entries keyed by field name; Gson leaves null fields out by default.
        NPStatistic.onCustom("news_click", GSON.fromJson(GSON.toJson(event), HashMap.class));
    }
}
