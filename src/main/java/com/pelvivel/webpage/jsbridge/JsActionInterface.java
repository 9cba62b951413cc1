/*
 * Implemented by classes that JsActionModule builds by reflection; each gets the call's whole JSON
 * and the screen.
 */
package com.pelvivel.webpage.jsbridge;

import com.google.gson.JsonObject;

/**
 * One action the page may ask for (JsActionHandler + its four-digit code); it answers through the
 * callback.
 */
public interface JsActionInterface {
    void deal(JsonObject object, WebCallback webCallback);
}
