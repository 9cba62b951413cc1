package com.quatatec.keeplive.keeplive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.quatatec.keeplive.keeplive.integrate.KeepLiveCallback;

import java.util.Date;

/**
 * Keeps the app told of the screen state: once init ran, screen on, screen off, user present and
 * the minute tick are handed to the callback for as long as the process lives.
 */
public class XNKeepAliveManager {
    private static volatile XNKeepAliveManager sInstance;
    private final Context mContext;
    private KeepLiveCallback mCallback;
    private BroadcastReceiver mReceiver;

    private XNKeepAliveManager(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * One manager per application: a new application (as each Robolectric test makes) gets its own.
     */
    public static XNKeepAliveManager getInstance(Context context) {
        Context app = context.getApplicationContext();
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
        if (mReceiver != null) {
            return;
        }
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                KeepLiveCallback callback = mCallback;
                if (callback == null || intent == null) {
                    return;
                }
                String action = intent.getAction();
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
        context.getApplicationContext().registerReceiver(mReceiver, filter);
        if (mCallback != null) {
            mCallback.onRuning();
        }
    }
}
