/*
 * start() creates a HandlerThread and a Handler on its looper; getHandler returns null until start
 * has run. Every message is consumed there, and MSG_STOP ends the thread once the messages already
 * due have run. parseIntent merges each intent's extras into options. initGlobals and applyIntent
 * do nothing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

/**
 * A plain stand-in for the engine of the location SDK's background service (ApsServiceCore): from
 * start() it runs a thread whose handler takes the clients' messages, until message 11 stops it.
 * The settings a client binds with are kept; it works out no position (see the AMap location
 * stand-in).
 */
public class ApsServiceEngine {
    public static final int MSG_STOP = 11;

    public long createTime;
    public long createElapsedTime;
    public final Context context;
    public final Bundle options = new Bundle();
    private HandlerThread mThread;
    private Handler mHandler;

    public ApsServiceEngine(Context context) {
        this.context = context;
    }

    /** Nothing is shared between engines in the stand-in. */
    public static void initGlobals() {
    }

    public void start() {
        mThread = new HandlerThread("ApsServiceEngine");
        mThread.start();
        // The callback returns true for every message, so the Handler's own handleMessage never
        // runs.
        mHandler = new Handler(mThread.getLooper(), msg -> {
            if (msg.what == MSG_STOP) {
                // quitSafely lets the messages already due run first; afterwards getHandler still
                // returns this Handler, but sending to it fails.
                mThread.quitSafely();
            }
            return true;
        });
    }

    public Handler getHandler() {
        return mHandler;
    }

    /** Keeps the settings the client sent as the intent's extras. */
    public void parseIntent(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // putAll replaces keys with the same name and keeps the earlier keys that the new
            // extras don't name.
            options.putAll(extras);
        }
    }

    /** The stand-in has nothing to change for the settings. */
    public void applyIntent(Intent intent) {
    }
}
