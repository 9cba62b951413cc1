/*
 * Holds the notification id that desk pushes post under, and removes that notification through the
 * app context from DeskPushUtils.
 */
package com.quatatec.deskpushpage.util.outside;

import android.app.NotificationManager;
import android.content.Context;

import com.quatatec.deskpushpage.util.DeskPushUtils;

/**
 * The notification the desk pushes put up outside the app; the lock screen takes it away when it
 * comes up.
 */
public class OutsideNotify {
    /**
     * Posting and cancelling must use this same id for the cancel to reach the notification.
     */
    public static final int NOTIFY_ID = 7777;

    public static void cancel() {
        NotificationManager manager = (NotificationManager) DeskPushUtils.getInstance().getContext()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Cancelling when no notification with this id is showing has no effect.
        manager.cancel(NOTIFY_ID);
    }
}
