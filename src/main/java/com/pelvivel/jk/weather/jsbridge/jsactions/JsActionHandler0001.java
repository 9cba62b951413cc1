/*
 * Answers a page request by sending the default parameter set to the callback named in
 * callbackMethod, wrapped by JsResultUtils as a success result.
 */
package com.pelvivel.jk.weather.jsbridge.jsactions;

import com.pelvivel.webpage.jsbridge.JsActionInterface;
import com.pelvivel.webpage.jsbridge.WebCallback;
import com.pelvivel.webpage.utils.JsResultUtils;
import com.google.gson.JsonObject;

import unnamed.DefaultParamsProvider;

/**
 * 提供参数给js
 */
public class JsActionHandler0001 implements JsActionInterface {
    @Override
    public void deal(JsonObject object, WebCallback webCallback) {

        // Without callbackMethod the name stays empty, and the result is still passed to
        // jsCallback with that empty name.
        String callback = "";
        if (object.has("callbackMethod")) {
            callback = object.get("callbackMethod").getAsString();
        }

        // 组装结果
        String params = JsResultUtils.getSuccessResult(DefaultParamsProvider.getParams());

        webCallback.jsCallback(callback, params);
    }
}
