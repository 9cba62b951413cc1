/*
 * Wraps an action's result in the success envelope the page reads.
 */
package com.pelvivel.webpage.utils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * An action's answer to the page: {"code":0,"msg":"success","data":...}.
 */
public class JsResultUtils {

    public static String getSuccessResult(JsonElement data) {
        JsonObject result = new JsonObject();
        result.addProperty("code", 0);
        result.addProperty("msg", "success");
        // Gson stores a null data as JsonNull, giving "data":null.
        result.add("data", data);
        return result.toString();
    }
}
