/*
 * Builds an intent for NotificationService that carries the foreground flag as an extra and starts
 * the service with it. On API 26 and later a foreground request goes through
 * startForegroundService; every other case uses startService. An IllegalStateException from either
 * call is logged and not rethrown.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.pelvivel.jk.weather.service.NotificationService;

/**
 * Starts the app's long-running notification service; with foreground true it is started as a
 * foreground service.
 */
public class ServiceStarter {

    public static void start(Context context, boolean foreground) {
        Intent intent = new Intent(context, NotificationService.class);
        intent.putExtra(NotificationService.EXTRA_FOREGROUND, foreground);
        try {
            // startForegroundService exists only from API 26, so older devices get a plain start
            // even when foreground is true; the extra still carries the requested mode.
            if (foreground && Build.VERSION.SDK_INT >= 26) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (IllegalStateException e) {
            // Background start not allowed right now; the service is bound again from the home screen.
            LogUtils.w("ServiceStarter", "start failed: " + e.getMessage());
        }
    }
}
