/*
 * Turns a card's pageIntentKey JSON into a Bundle and opens the route given by path through
 * RouterUtils. Each top-level primitive becomes a string extra, and the minute-rain page also gets
 * a WeatherCity built from "cityName". currentSource is a static field with no thread guard.
 */
package com.quatatec.deskpushuikit.utils;

import android.content.Context;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvivel.jk.weather.db.entity.WeatherCity;
import com.quatatec.libary.router.RouterUtils;

import java.util.Map;

/**
 * Opens the page a desk-push card leads to once the app is in front: the page's route with the
 * values of the card's "pageIntentKey" JSON (DeskSkipUtil) as its extras. The minute-rain page
 * takes its city as a WeatherCity under "currentItem", named by the card's "cityName".
 */
public class SkipAppPageActionManager {
    /** The desk page the last tap into the app came from, for the statistics. */
    public static String currentSource = "";

    public static void clickAction(Context context, String pageIntentKey, String path) {
        // pageIntentKey must be JSON object text; null or an empty string makes page null, and
        // entrySet then throws.
        JsonObject page = new Gson().fromJson(pageIntentKey, JsonObject.class);
        Bundle bundle = new Bundle();
        for (Map.Entry<String, JsonElement> entry : page.entrySet()) {
            // Only top-level primitives are copied, each as a string, so the number 3 becomes "3".
            // Objects, arrays and JSON null are left out.
            if (entry.getValue().isJsonPrimitive()) {
                bundle.putString(entry.getKey(), entry.getValue().getAsString());
            }
        }
        // The choice is keyed on path, not on the JSON's target_type.
        if ("/app/WaterDetailActivity".equals(path)) {
            WeatherCity city = new WeatherCity();
            city.district = bundle.getString("cityName");
            bundle.putParcelable("currentItem", city);
        }
        // The Bundle carries every copied key, including target_type itself.
        RouterUtils.navigation(context, path, bundle);
    }
}
