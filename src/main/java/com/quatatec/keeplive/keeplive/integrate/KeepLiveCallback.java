/*
 * XNKeepAliveManager calls onRuning, the two-argument lockStateCallback and timeTick; it never
 * calls onStop or the three-argument lockStateCallback.
 */
package com.quatatec.keeplive.keeplive.integrate;

import android.content.Context;
import android.content.Intent;

import java.util.Date;

/**
 * What the keep-alive manager reports to the app.
 */
public interface KeepLiveCallback {
    void onStop();

    void onRuning();

    void lockStateCallback(Context context, String action, Intent intent);

    void lockStateCallback(String action, Intent intent);

    void timeTick(Context context, Date date);
}
