/*
 * Answers the page's webpage.deal calls by parsing the JSON, building the handler class named by
 * its action code through reflection and passing it the JSON and the screen as a WebCallback.
 */
package com.pelvivel.webpage.jsbridge;

import android.content.Context;

import com.apkfuns.jsbridge.module.JSBridgeMethod;
import com.apkfuns.jsbridge.module.JsModule;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import unnamed.LogUtils;

/**
 * The page's JsBridge.webpage.deal(json): runs the app's action JsActionHandler + the call's
 * "action" code (e.g. "0002", in the app's jsbridge.jsactions package) for the screen, which
 * answers the page's "callbackMethod". A call without a known action does nothing.
 */
public class JsActionModule extends JsModule {
    /**
     * Sits between the app's package name and the action code to form the handler's class name.
     */
    private static final String HANDLER = ".jsbridge.jsactions.JsActionHandler";

    @Override
    public String getModuleName() {
        // The name the page's JavaScript uses for this module.
        return "webpage";
    }

    @JSBridgeMethod
    public void deal(String json) {
        Context context = getContext();
        JsonObject object = JsonParser.parseString(json).getAsJsonObject();
        // Handlers need a screen that can answer, so a context that is not a WebCallback, or JSON
        // without "action", ends the call here.
        if (!(context instanceof WebCallback) || !object.has("action")) {
            return;
        }
        try {
            // For an action "0002" this loads <package>.jsbridge.jsactions.JsActionHandler0002 and
            // creates it with its no-argument constructor; a missing class is only logged.
            Class<?> handler = Class.forName(context.getPackageName() + HANDLER + object.get("action").getAsString());
            ((JsActionInterface) handler.newInstance()).deal(object, (WebCallback) context);
        } catch (ReflectiveOperationException e) {
            LogUtils.d("JsActionModule", "no action " + object.get("action"));
        }
    }
}
