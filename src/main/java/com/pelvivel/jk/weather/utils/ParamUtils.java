/*
 * Builds the identifying headers as one JSON object string, e.g.
 * {"deviceType":"Android","app-name-code":"3",...}. App values come from ChannelUtil, AppInfoUtils
 * and the application context, and device values come from Build.
 */
package com.pelvivel.jk.weather.utils;

import android.os.Build;

import com.google.gson.JsonObject;
import com.pelvivel.jk.weather.app.MainApp;

/**
 * The headers the app names itself by, as JSON text for the H5 pages.
 */
public class ParamUtils {

    public static String getHeaders() {
        // Gson escapes the values, so a model name with quotes still gives valid JSON.
        JsonObject headers = new JsonObject();
        headers.addProperty("deviceType", "Android");
        headers.addProperty("app-name-code", "3");
        headers.addProperty("channel", ChannelUtil.getChannel());
        headers.addProperty("version", AppInfoUtils.getVersionName());
        // The version code is sent as a string, as all the other values are.
        headers.addProperty("versionCode", String.valueOf(AppInfoUtils.getVersionCode()));
        headers.addProperty("package-name", MainApp.getContext().getPackageName());
        headers.addProperty("phone-model", Build.MODEL);
        headers.addProperty("phone-version", Build.VERSION.RELEASE);
        return headers.toString();
    }
}
