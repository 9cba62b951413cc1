/*
 * Static pass-throughs. The lock-state event reaches the callback with the application context
 * from AppContextHolder, and every time tick refreshes the widgets through AppWidgetHelper with
 * the given context, whatever the date.
 */
package unnamed;

import android.content.Intent;

import com.quatatec.keeplive.keeplive.integrate.KeepLiveCallback;

import java.util.Date;

import android.content.Context;

/**
 * Hands the keep-alive events on: a lock-state change without a context goes to the callback's
 * own lockStateCallback with the application context; a time tick updates the desk widgets.
 */
public class KeepLiveEventHandler {

    public static void onLockStateChanged(KeepLiveCallback callback, String action, Intent intent) {
        callback.lockStateCallback(AppContextHolder.getContext(), action, intent);
    }

    public static void onTimeTick(KeepLiveCallback callback, Context context, Date date) {
        AppWidgetHelper.getInstance().refresh(context);
    }
}
