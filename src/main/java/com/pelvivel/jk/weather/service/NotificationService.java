package com.pelvivel.jk.weather.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * The long-running service behind the weather notification: started at app start (ServiceStarter)
 * and bound by the home screen.
 */
public class NotificationService extends Service {
    public static final String EXTRA_FOREGROUND = "foreground";
    private final IBinder mBinder = new Binder();

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }
}
