/*
 * Refreshes the stored location. Then, when the bridge host is a BaseWebpageActivity, it starts a
 * new location lookup and sends the result to the page callback as JSON with longitude, latitude
 * and cityName keys. For any other WebCallback only the refresh happens and no reply is sent.
 */
package com.pelvivel.jk.weather.jsbridge.jsactions;

import androidx.fragment.app.FragmentActivity;

import com.pelvivel.webpage.jsbridge.JsActionInterface;
import com.pelvivel.webpage.jsbridge.WebCallback;
import com.pelvivel.webpage.web.activity.BaseWebpageActivity;
import com.google.gson.JsonObject;

import unnamed.LocationHelper2;
import unnamed.LocationHolder;
import unnamed.LogUtils;
import unnamed.PermissionRequester;

/**
 * 重发定位
 */

public class JsActionHandler0003 implements JsActionInterface {
    @Override
    public void deal(JsonObject object, WebCallback webCallback) {

        String callback = "";
        if (object.has("callbackMethod")) {
            callback = object.get("callbackMethod").getAsString();
        }

        // Runs before the host check, so the refresh happens even when no lookup follows.
        LocationHolder.refresh();

        if (webCallback instanceof BaseWebpageActivity) {
            // The cast to FragmentActivity depends on BaseWebpageActivity being one. A new
            // permission requester and location helper are built on every call.
            FragmentActivity activity = (FragmentActivity) webCallback;
            PermissionRequester requester = new PermissionRequester(activity);
            LocationHelper2 helper = new LocationHelper2(activity, requester);
            // Copied into a final local so the anonymous callback can capture it.
            final String tempCallback = callback;
            helper.setLocationCallback(new LocationHelper2.LocationCallback() {
                @Override
                public void getLocationInfo(String cityCode, String address, String cityName) {
                    JsonObject jsonObject = new JsonObject();
                    // Keys are filled from the callback arguments by position: longitude gets
                    // cityCode and latitude gets address.
                    jsonObject.addProperty("longitude", cityCode);
                    jsonObject.addProperty("latitude", address);
                    jsonObject.addProperty("cityName", cityName);
                    LogUtils.i("sunny", "sunny jsCallback0004 " + jsonObject.toString());
                    webCallback.jsCallback(tempCallback, jsonObject.toString());
                }

            });
            // deal returns right after start. The reply comes only when LocationHelper2 calls
            // getLocationInfo.
            helper.start();
        }
    }
}
