/*
 * Three system actions become three listener calls. The receiver keeps no state besides its one
 * listener, and setting a new listener replaces the old one.
 */
package com.pelvivel.jk.weather.main.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Registered by the home page for the screen going on or off and the user unlocking it; tells its
 * listener which.
 */
public class ScreenBroadcastReceiver extends BroadcastReceiver {

    public interface OnScreenChangeListener {
        void onScreenOn();

        void onScreenOff();

        void onUserPresent();
    }

    private OnScreenChangeListener mListener;

    public void setOnScreenChangeListener(OnScreenChangeListener listener) {
        mListener = listener;
    }

    /** The older home page's name of setOnScreenChangeListener. */
    public void setScreenListener(OnScreenChangeListener listener) {
        setOnScreenChangeListener(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Without a listener the broadcast is dropped, not queued.
        if (intent == null || mListener == null) {
            return;
        }
        String action = intent.getAction();
        // Actions are compared against the constants, so an unrelated action falls through every
        // branch and is ignored.
        if (Intent.ACTION_SCREEN_ON.equals(action)) {
            mListener.onScreenOn();
        } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            mListener.onScreenOff();
        } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
            mListener.onUserPresent();
        }
    }
}
