/*
 * Stand-in for the thread-naming helper (com.helper.thread.util), which no registry serves: makes
 * the thread under the given name; the tag (the caller's class) names nothing here.
 */
package com.helper.thread.util;

import android.os.HandlerThread;

public class ThreadHelper {

    public static HandlerThread newHandlerThread(String name, String tag) {
        return new HandlerThread(name);
    }
}
