/*
 * Screen broadcast callbacks that keep two activity flags opposite. Screen off sets isScreen and
 * clears isUserPresent, unlocking reverses both, and screen on alone changes nothing.
 */
package com.pelvivel.jk.weather.modules.home.mvp.ui.activity;

import com.pelvivel.jk.weather.main.receiver.ScreenBroadcastReceiver;

/**
 * The screen went off or on: while it is off (until the user unlocks) the older home page asks
 * for no realtime weather.
 */
public class ScreenStateListener implements ScreenBroadcastReceiver.OnScreenChangeListener {
    private final HomeMainActivity mActivity;

    public ScreenStateListener(HomeMainActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onScreenOn() {
    }

    @Override
    public void onScreenOff() {
        mActivity.isScreen = true;
        mActivity.isUserPresent = false;
    }

    @Override
    public void onUserPresent() {
        mActivity.isScreen = false;
        mActivity.isUserPresent = true;
    }
}
