/*
 * A receiver callback that passes the availability flag straight to the activity's mainView. When
 * mainView is null the flag is dropped, and nothing here keeps the missed value.
 */
package com.pelvivel.jk.weather.modules.home.mvp.ui.activity;

import com.pelvivel.jk.weather.main.receiver.NetworkBroadcastReceiver;

/**
 * The network changed: the older home page's tips and city pages hear it.
 */
public class NetworkChangeListener implements NetworkBroadcastReceiver.OnNetworkChangeListener {
    private final HomeMainActivity mActivity;

    public NetworkChangeListener(HomeMainActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onNetworkChange(boolean available) {
        if (mActivity.mainView != null) {
            mActivity.mainView.changeNetwork(available);
        }
    }
}
