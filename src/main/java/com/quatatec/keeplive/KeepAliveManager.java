/*
 * Forwards the older home page's keep-alive calls to the XNKeepAliveManager instance shared per
 * application. Starting sets the lock-screen flag first, and updateNotify and stopWork pass
 * straight through.
 */
package com.quatatec.keeplive;

import android.app.Application;

import com.quatatec.keeplive.config.ForegroundNotification;
import com.quatatec.keeplive.keeplive.XNKeepAliveManager;

/**
 * The older home page's name of the keep-alive work (XNKeepAliveManager): started with the lock
 * screen page, its weather notification drawn again, stopped.
 */
public class KeepAliveManager {
    public static void toKeepAlive(Application application, int type, String title, String content, int icon,
                                   ForegroundNotification notification) {
        // The lock-page flag is set on the shared instance before startWork, so the work starts
        // with it already on. The title, content, icon and notification arguments are not
        // forwarded.
        XNKeepAliveManager.getInstance(application).isUserLockActivity(true).startWork(application);
    }

    public static void updateNotify(Application application) {
        XNKeepAliveManager.getInstance(application).updateNotify(application);
    }

    public static void stopWork(Application application) {
        XNKeepAliveManager.getInstance(application).stopWork(application);
    }
}
