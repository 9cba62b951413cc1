/*
 * Returns a fresh, unstarted HandlerThread named by name; callers must start it before asking for
 * its looper.
 */
package app.util.thread.shadow;

import android.os.HandlerThread;

/**
 * Makes the app's named handler threads; the tag names the class that asked for one.
 */
public class ThreadHelper {
    public static HandlerThread newHandlerThread(String name, String tag) {
        return new HandlerThread(name);
    }
}
