package com.pelvivel.jk.weather.main.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.MessageBus;

/**
 * Registered by the home page for the minute tick: once the resident notification has gone
 * REFRESH_MINUTES minutes without new weather, asks for the realtime weather again
 * ("msg_request_realtime_weather"). Each notification update starts the count again (resetTick).
 */
public class TimeTickBroadcastReceiver extends BroadcastReceiver {
    public static final int REFRESH_MINUTES = 30;
    private int mMinutes;

    public void resetTick() {
        mMinutes = 0;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
            return;
        }
        if (++mMinutes >= REFRESH_MINUTES) {
            mMinutes = 0;
            MessageBus.getInstance().post("msg_request_realtime_weather", null);
        }
    }
}
