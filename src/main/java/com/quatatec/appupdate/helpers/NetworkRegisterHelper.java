/*
 * Registers a receiver for connectivity broadcasts and, through the NetChangeListener callback,
 * hands every state other than 0 to VersionUpdateHelper.downloadApkByNetworkState, which retries
 * the download step recorded earlier. registerReceiver must run first, because it stores the
 * context that is later passed on and attaches this object as the listener. unRegisterReceiver
 * detaches the receiver but keeps that context.
 */
package com.quatatec.appupdate.helpers;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.quatatec.appupdate.receivers.NetworkConnectChangedReceiver;
import com.quatatec.appupdate.utils.HelpCheckUtil;
import com.quatatec.appupdate.utils.LogUtils;

/**
 * 网络监听的注册
 */
public class NetworkRegisterHelper implements NetworkConnectChangedReceiver.NetChangeListener {

    public static final String TAG = "NetworkRegisterHelper";
    public NetworkConnectChangedReceiver networkConnectChangedReceiver;
    public Context mContext;

    public NetworkRegisterHelper() {
        networkConnectChangedReceiver = new NetworkConnectChangedReceiver();
    }

    /**
     * status is the same 0 to 3 code that downloadApkByNetworkState switches on; a change is
     * skipped when HelpCheckUtil.isFastDoubleEnter() reports a repeat.
     */
    @Override
    public void onChangeListener(int status) {

        if (status == 0) {
            LogUtils.d(TAG, "NetworkRegisterHelper->没有网络链接哦");
        } else {
            LogUtils.d(TAG, "NetworkRegisterHelper->有网络");

            if (HelpCheckUtil.isFastDoubleEnter()) {
                return;
            }

            VersionUpdateHelper.getInstance().downloadApkByNetworkState(mContext, status);
        }
    }

    /**
     * 注册网络监听
     */
    public void registerReceiver(Context context) {

        if (context == null) {
            return;
        }
        this.mContext = context;

        //防止网络广播实例不存在
        if (networkConnectChangedReceiver == null) {
            return;
        }
        //注册广播接收
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(networkConnectChangedReceiver, mIntentFilter);


        networkConnectChangedReceiver.setListener(this);
    }



    /***
     * 取消注册网络监听
     */
    public void unRegisterReceiver(Context context) {

        if (context == null) {
            return;
        }

        //防止为空实例去注销casue 奔溃
        if (networkConnectChangedReceiver != null) {
            //取消注册
            try {
                // unregisterReceiver throws IllegalArgumentException for a receiver that is not
                // registered, for example on a second call; swallowing it makes repeated
                // unregistering harmless.
                context.unregisterReceiver(networkConnectChangedReceiver);
            } catch (Exception e) {
            }
        }

    }
}
