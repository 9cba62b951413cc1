/*
 * Holds two broadcast receivers on the application context. The receiver that init registers
 * forwards screen on, screen off, user present and the minute tick to whichever KeepLiveCallback
 * is set when each broadcast arrives. The receiver that startWork registers routes to the lock
 * screen page on screen off, while the lock flag and both switches hold. The setters can be called
 * before or after these, since the receivers read the fields on each broadcast. stopWork undoes
 * only startWork's registration, and the singleton is rebuilt when a different application context
 * asks for it.
 */
package com.quatatec.keeplive.keeplive;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pelvivel.jk.weather.constant.Constants;
import com.quatatec.adengine.bean.ConfigBean;
import com.quatatec.adengine.config.AdsConfig;
import com.quatatec.arouter.commonservice.app.RouterService;
import com.quatatec.keeplive.keeplive.integrate.KeepLiveCallback;

import java.util.Date;

import unnamed.PreferenceHelper;

/**
 * Keeps the app told of the screen state: once init ran, screen on, screen off, user present and
 * the minute tick are handed to the callback for as long as the process lives. The keep-alive
 * work (startWork, from the home page) opens the app's lock screen page each time the screen goes
 * off.
 */
public class XNKeepAliveManager {
    /**
     * volatile so that the unsynchronized first check in getInstance sees a fully built manager
     * published by another thread.
     */
    private static volatile XNKeepAliveManager sInstance;
    private final Context mContext;
    private KeepLiveCallback mCallback;
    private BroadcastReceiver mReceiver;
    private boolean mUseLockActivity;
    private BroadcastReceiver mLockReceiver;

    private XNKeepAliveManager(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * One manager per application: a new application (as each Robolectric test makes) gets its own.
     */
    public static XNKeepAliveManager getInstance(Context context) {
        Context app = context.getApplicationContext();
        // Double-checked: the outer test skips the lock on the common path, and the inner one
        // stops two threads that both passed it from each building a manager; contexts are
        // compared by identity.
        if (sInstance == null || sInstance.mContext != app) {
            synchronized (XNKeepAliveManager.class) {
                if (sInstance == null || sInstance.mContext != app) {
                    sInstance = new XNKeepAliveManager(context);
                }
            }
        }
        return sInstance;
    }

    public XNKeepAliveManager setLockActivityCallBack(KeepLiveCallback callback) {
        mCallback = callback;
        return this;
    }

    /** Registers for the screen broadcasts; a second call keeps the first registration. */
    public void init(Context context, boolean debug) {
        // mReceiver is never cleared, so each manager registers for the screen broadcasts at most
        // once.
        if (mReceiver != null) {
            return;
        }
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The callback is read on each broadcast, so one set after init is still reached;
                // while none is set, broadcasts are dropped.
                KeepLiveCallback callback = mCallback;
                if (callback == null || intent == null) {
                    return;
                }
                String action = intent.getAction();
                // The minute tick carries the receiving context and the current time; every other
                // action goes to the two-argument lockStateCallback, and this class never calls
                // onStop or the three-argument form.
                if (Intent.ACTION_TIME_TICK.equals(action)) {
                    callback.timeTick(context, new Date());
                } else {
                    callback.lockStateCallback(action, intent);
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction(Intent.ACTION_TIME_TICK);
        // Registered on the application context, so the registration lives as long as the process
        // rather than any activity that called init.
        context.getApplicationContext().registerReceiver(mReceiver, filter);
        // onRuning is reported only when a callback was set before init; a callback set later
        // never gets it.
        if (mCallback != null) {
            mCallback.onRuning();
        }
    }

    /** Whether the keep-alive work opens the lock screen page when the screen goes off. */
    public XNKeepAliveManager isUserLockActivity(boolean useLockActivity) {
        mUseLockActivity = useLockActivity;
        return this;
    }

    /**
     * Starts the keep-alive work: each time the screen goes off, the lock screen page is opened
     * through the app's service at "/navigation/lockscreen", while it is used and switched on (the
     * app's lock switch, which the home page stores as "Keep_lockIsOpen", and the lock screen
     * position "zhuge_lockscreen" in the ad config). A second call keeps the first registration.
     */
    public void startWork(Application application) {
        // Prevents a second receiver, which would open the lock screen twice for each screen off.
        if (mLockReceiver != null) {
            return;
        }
        mLockReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Both conditions are read at each screen off, so isUserLockActivity, the stored
                // switch and the ad config can change after startWork and still take effect.
                if (mUseLockActivity && isLockOpen(context)) {
                    // When no service is found for the route, the cast result is null and nothing
                    // opens.
                    RouterService service = (RouterService) ARouter.getInstance().build("/navigation/lockscreen").navigation();
                    if (service != null) {
                        service.navigationForScreen(context);
                    }
                }
            }
        };
        // Listens for screen off only, separately from init's receiver, so startWork works whether
        // or not init ran.
        application.registerReceiver(mLockReceiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    /**
     * The weather notification of the keep-alive work shows the weather last stored for it again:
     * the app's notification service ("com.pelvivel.jk.weather.service.NotificationService", in
     * the foreground) draws it anew.
     */
    public void updateNotify(Application application) {
        // The service is named by a string, so renaming that class breaks this only at run time,
        // not at compile time.
        Intent intent = new Intent().setClassName(application, "com.pelvivel.jk.weather.service.NotificationService")
                .putExtra("foreground", true);
        try {
            application.startService(intent);
        } catch (IllegalStateException e) {
            // A service can't be started while the app is in the background; the next update shows it.
            e.printStackTrace();
        }
    }

    /** Ends the keep-alive work: the screen going off opens nothing. */
    public void stopWork(Application application) {
        // Clearing the field lets a later startWork register again; stopWork without a prior
        // startWork does nothing.
        if (mLockReceiver != null) {
            application.unregisterReceiver(mLockReceiver);
            mLockReceiver = null;
        }
    }

    private static boolean isLockOpen(Context context) {
        // All three must hold: the stored switch (false when never stored), a config entry for the
        // position, and its isOpen equal to 1. A missing entry counts as off.
        ConfigBean.AdListBean lock = AdsConfig.getInstance(context).getConfig("zhuge_lockscreen");
        return PreferenceHelper.getInstance().getBoolean(Constants.SharePre.LOCKISOPEN, false)
                && lock != null && lock.getIsOpen() == 1;
    }
}
