/*
 * Reports the current network type to the page as a JSON object with a single type field, sent to
 * the callback named in callbackMethod.
 */
package com.pelvivel.jk.weather.jsbridge.jsactions;

import com.pelvivel.webpage.jsbridge.JsActionInterface;
import com.pelvivel.webpage.jsbridge.WebCallback;
import com.pelvivel.webpage.utils.NetkUtils;
import com.google.gson.JsonObject;

import unnamed.AppContextHolder;
import unnamed.LogUtils;

/**
 * 获取当前网络类型
 */
public class JsActionHandler0002 implements JsActionInterface {
    @Override
    public void deal(JsonObject object, WebCallback webCallback) {

        // A missing callbackMethod leaves an empty callback name; the reply is still sent.
        String callback = "";
        if (object.has("callbackMethod")) {
            callback = object.get("callbackMethod").getAsString();
        }

        // 组装结果
        String result = NetkUtils.getNetworkType(AppContextHolder.getContext());

        JsonObject jsonObject = new JsonObject();
        // Unlike handler 0001, the result is not wrapped by JsResultUtils, so the page receives a
        // bare object whose only key is type, holding the string from getNetworkType.
        jsonObject.addProperty("type", result);
        LogUtils.i("sunny", "sunny jsCallback0002 " + jsonObject.toString());
        webCallback.jsCallback(callback, jsonObject.toString());
    }
}
