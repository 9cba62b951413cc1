/*
 * Turns a weather notification tap into a start of the app's launcher activity; unlike the push
 * receiver, it forwards no extras.
 */
package com.pelvivel.jk.weather.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A tap on the weather notification (NotificationHelper): opens the app from its launcher screen,
 * or brings its running task to the front.
 */
public class NotificationClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            // A receiver context needs NEW_TASK to start an activity; with no launch intent,
            // nothing happens.
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launch);
        }
    }
}
