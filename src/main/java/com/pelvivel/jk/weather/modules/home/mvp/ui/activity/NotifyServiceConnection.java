/*
 * The ServiceConnection used when the activity binds the notification service. Both callbacks only
 * log with the activity's TAG, and the IBinder is never stored, so nothing calls the service
 * through it.
 */
package com.pelvivel.jk.weather.modules.home.mvp.ui.activity;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import unnamed.LogUtils;

/**
 * The older home page's binding to the resident notification's service, which keeps the service
 * running while the page lives.
 */
public class NotifyServiceConnection implements ServiceConnection {
    private final HomeMainActivity mActivity;

    public NotifyServiceConnection(HomeMainActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        LogUtils.d(mActivity.TAG, "notification service bound");
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Android calls this when the bound service's process goes away, not on a normal unbind.
        LogUtils.d(mActivity.TAG, "notification service gone");
    }
}
