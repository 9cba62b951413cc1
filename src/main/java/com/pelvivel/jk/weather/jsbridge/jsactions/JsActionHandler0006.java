/*
 * Gives the page the cached area code and city name, read from the CityCacheManager singleton, as
 * a JSON object sent to the callback named in callbackMethod.
 */
package com.pelvivel.jk.weather.jsbridge.jsactions;

import com.pelvivel.webpage.jsbridge.JsActionInterface;
import com.pelvivel.webpage.jsbridge.WebCallback;
import com.google.gson.JsonObject;

import unnamed.CityCacheManager;
import unnamed.LogUtils;

/**
 * 天气请求城市编码
 */
public class JsActionHandler0006 implements JsActionInterface {
    @Override
    public void deal(JsonObject object, WebCallback webCallback) {

        String callback = "";
        if (object.has("callbackMethod")) {
            callback = object.get("callbackMethod").getAsString();
        }

        // 组装结果
        CityCacheManager cacheManager = CityCacheManager.getInstance();
        JsonObject jsonObject = new JsonObject();
        // Both values are read at call time without checks. Gson's addProperty stores a null
        // string as JSON null, so the page sees null for any value the cache does not hold.
        jsonObject.addProperty("areaCode", cacheManager.getAreaCode());
        jsonObject.addProperty("cityName", cacheManager.getCityName());
        LogUtils.i("sunny", "sunny jsCallback0006 " + jsonObject.toString());
        webCallback.jsCallback(callback, jsonObject.toString());

    }
}
