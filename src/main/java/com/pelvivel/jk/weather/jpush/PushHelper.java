/*
 * Wraps the JPush SDK. init starts it with the application, and parsePushInfo reads the extras of
 * the intent a notification opened into a two-element array that the caller unpacks.
 */
package com.pelvivel.jk.weather.jpush;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.pelvivel.jk.weather.jpush.entitys.BasePushResponse;

import cn.jpush.android.api.JPushInterface;
import unnamed.LogUtils;

/**
 * The app's push: the SDK's start, once the user agreed to the privacy protocol, and the message
 * a push notification opened the app with.
 */
public class PushHelper {
    private static final String TAG = "PushHelper";

    public static void init(Application application) {
        JPushInterface.init(application);
    }

    /**
     * The push message the launch intent carries (the message's extras, a BasePushResponse):
     * {type, content as JSON}; both null when the app was not opened from a push.
     */
    public static String[] parsePushInfo(Activity activity, Intent intent) {
        // Always two elements, so callers can index both without a length check; unset entries
        // stay null.
        String[] pushContent = new String[2];
        Bundle extras = intent == null ? null : intent.getExtras();
        String message = extras == null ? null : extras.getString(JPushInterface.EXTRA_EXTRA);
        // No intent, no extras or an empty extra string all return the two nulls.
        if (TextUtils.isEmpty(message)) {
            return pushContent;
        }
        try {
            // The anonymous TypeToken keeps the generic argument, so the content stays a raw
            // JsonElement whatever its shape.
            BasePushResponse<JsonElement> push = new Gson().fromJson(message,
                    new TypeToken<BasePushResponse<JsonElement>>() { }.getType());
            if (push != null) {
                pushContent[0] = String.valueOf(push.getType());
                // toString of a JsonElement gives its JSON text.
                pushContent[1] = push.getMsgContent() == null ? null : push.getMsgContent().toString();
            }
        } catch (JsonParseException e) {
            // Malformed JSON is logged, and the two nulls are returned as if there were no push.
            LogUtils.w(TAG, "push message not read: " + e.getMessage());
        }
        return pushContent;
    }
}
