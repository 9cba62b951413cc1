/*
 * Carries one listener that the holder of this object calls when the notification is tapped, with
 * the tap's context and intent; the class itself never calls it.
 */
package com.quatatec.keeplive.config;

import android.content.Context;
import android.content.Intent;

/**
 * The keep-alive work's foreground notification as the older home page hands it over: what a tap
 * on it does.
 */
public class ForegroundNotification {
    public interface ForegroundNotificationClickListener {
        void foregroundNotificationClick(Context context, Intent intent);
    }

    public final ForegroundNotificationClickListener clickListener;

    public ForegroundNotification(ForegroundNotificationClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
