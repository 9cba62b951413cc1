/*
 * Tick broadcasts are counted in mMinutes and compared with the refresh interval in minutes. The
 * interval is read from the config again on every tick, so a changed setting takes effect at once.
 */
package com.pelvivel.jk.weather.main.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pelvivel.jk.weather.config.AppConfigHelper;

import unnamed.MessageBus;

/**
 * Registered by the home page for the minute tick: once the resident notification has gone the
 * weather refresh time (config, 300 s unless set; at least a minute) without new weather, asks for
 * the realtime weather again ("msg_request_realtime_weather"). Each notification update starts the
 * count again (resetTick).
 */
public class TimeTickBroadcastReceiver extends BroadcastReceiver {
    /**
     * Ticks since the last request or reset; only onReceive and resetTick change it.
     */
    private int mMinutes;

    public void resetTick() {
        mMinutes = 0;
    }

    /** The older home page's name of resetTick. */
    public void resetRealTime() {
        resetTick();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !Intent.ACTION_TIME_TICK.equals(intent.getAction())) {
            return;
        }
        int seconds = AppConfigHelper.getWeatherRefreshTime();
        // The interval in minutes is seconds / 60, rounded down, and at least 1. So 600 s fires
        // every 10th tick, 0 or an unset value uses 300 s, which is 5 ticks, and 90 s gives 1.
        if (++mMinutes >= Math.max(1, (seconds <= 0 ? 300 : seconds) / 60)) {
            // The counter restarts, so the next request is a full interval away.
            mMinutes = 0;
            MessageBus.getInstance().post("msg_request_realtime_weather", null);
        }
    }
}
