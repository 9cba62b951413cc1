/*
 * Passes cached realtime weather JSON straight to WeatherUtils2.parseRealTime and returns its
 * result unchanged; this class adds no checks or handling of its own.
 */
package com.pelvivel.jk.weather.main.helper;

import android.content.Context;

import com.pelvivel.jk.weather.modules.bean.RealTimeWeatherBean;

import unnamed.WeatherUtils2;

/**
 * Reads cached weather text back into its bean; the parsing is WeatherUtils2's.
 */
public class ParseHelper {

    /** The realtime weather of its JSON (a RealTimeWeatherBean saved with Gson); null for empty or broken text. */
    public static RealTimeWeatherBean parseRealTimeWeather(Context context, String json) {
        return WeatherUtils2.parseRealTime(context, json);
    }
}
