/*
 * Stand-in for the MobPush SDK's MobPush (com.mob.pushsdk), which no registry serves. The push
 * server can't be reached: the device never registers, so its registration id is "", answered on
 * the main thread; no message ever arrives.
 */
package com.mob.pushsdk;

import android.os.Handler;
import android.os.Looper;

public class MobPush {

    public static void getRegistrationId(MobPushCallback<String> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onCallback(""));
    }
}
