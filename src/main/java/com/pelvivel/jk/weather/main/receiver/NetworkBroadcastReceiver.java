/*
 * Only connectivity broadcasts get through. The current state is then read from NetworkUtils, so
 * the listener gets a fresh answer and not the intent's extras. The receiver holds a single
 * listener: setting another replaces it, and with none set every broadcast is ignored.
 */
package com.pelvivel.jk.weather.main.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import unnamed.NetworkUtils;

/**
 * Registered by the home page for connectivity changes: tells its listener whether the network is
 * available now.
 */
public class NetworkBroadcastReceiver extends BroadcastReceiver {

    public interface OnNetworkChangeListener {
        void onNetworkChange(boolean available);
    }

    private OnNetworkChangeListener mListener;

    public void setOnNetworkChangeListener(OnNetworkChangeListener listener) {
        mListener = listener;
    }

    /** The older home page's name of setOnNetworkChangeListener. */
    public void setChangeListener(OnNetworkChangeListener listener) {
        setOnNetworkChangeListener(listener);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Another action, a null intent or no listener: nothing happens.
        if (intent != null && ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction()) && mListener != null) {
            mListener.onNetworkChange(NetworkUtils.isNetworkAvailable(context));
        }
    }
}
