/*
 * Keeps a sticky service alive. A start with the foreground extra set to true makes
 * LowNotifyServiceImpl show its notification, and binding returns a plain Binder.
 */
package com.pelvivel.jk.weather.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.quatatec.arouter.commonservice.app.LowNotifyService;

/**
 * The long-running service behind the weather notification: started at app start (ServiceStarter)
 * and bound by the home screen. Started as a foreground service, it shows the weather notification
 * as its foreground notification.
 */
public class NotificationService extends Service {
    public static final String EXTRA_FOREGROUND = "foreground";
    private final IBinder mBinder = new Binder();
    // The "/show/lowNotification" provider, made directly: no ARouter route tables are generated.
    private final LowNotifyService mLowNotifyService = new LowNotifyServiceImpl();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // After a sticky restart the intent is null, so that start, like any start without the
        // extra, shows nothing.
        if (intent != null && intent.getBooleanExtra(EXTRA_FOREGROUND, false)) {
            mLowNotifyService.showNotify(this);
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The Binder carries no methods; binding only keeps the service running while bound.
        return mBinder;
    }
}
