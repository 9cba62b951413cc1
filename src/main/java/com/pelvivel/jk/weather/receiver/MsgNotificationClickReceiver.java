/*
 * Turns a push notification tap into a launch of the app's launcher activity, carrying the tapped
 * broadcast's extras along.
 */
package com.pelvivel.jk.weather.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * A tap on a push message's notification (MsgNotificationHelper): opens the app from its launcher
 * screen with the message ("push_msg").
 */
public class MsgNotificationClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            // NEW_TASK is needed because a receiver's context is not an activity; without a launch
            // intent nothing opens.
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.getExtras() != null) {
                launch.putExtras(intent.getExtras());
            }
            context.startActivity(launch);
        }
    }
}
