/*
 * Broadcast receiver that, on a connectivity-change broadcast, reads the current network state
 * through NetUtil.getNetWorkState and passes that int to the registered listener, if there is one.
 * Other actions are ignored.
 */
package com.quatatec.appupdate.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.quatatec.appupdate.utils.LogUtils;
import com.quatatec.appupdate.utils.NetUtil;

public class NetworkConnectChangedReceiver extends BroadcastReceiver {

    public interface NetChangeListener {
        void onChangeListener(int status);
    }


    /**
     * Single callback slot: setListener replaces any previous listener, and null leaves broadcasts
     * unreported.
     */
    public NetChangeListener listener;
    public static final String TAG = "NetworkConnectChangedReceiver";


    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.d(TAG, "NetworkConnectChangedReceiver->onReceive()");

        String action = intent.getAction();

        // The intent must carry an action, since equals is called on it.
        if(action.equals("android.net.conn.CONNECTIVITY_CHANGE")){
            LogUtils.d(TAG, "NetworkConnectChangedReceiver->onReceive()->CONNECTIVITY_ACTION");

            int netWorkState = NetUtil.getNetWorkState(context);

            if(listener != null){
                listener.onChangeListener(netWorkState);
            }


        }


    }

    public void setListener(NetChangeListener listener) {
        this.listener = listener;
    }


}
