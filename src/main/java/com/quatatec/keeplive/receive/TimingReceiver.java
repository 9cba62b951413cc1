/*
 * Dispatches incoming broadcasts on their "action" string extra. Unlock-screen and home actions
 * call startActivity with the receiver's context, app_add_full calls startFullActivty with the
 * application context, and scan_heart or unknown actions do nothing.
 */
package com.quatatec.keeplive.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

/**
 * 广播接收器，根据广播携带的 action 进行 activity 的启动
 */

public class TimingReceiver extends BroadcastReceiver {

    public static final String TAG = "TimingReceiver";
    //查询的心跳广播　
    public final String SCAN_HEART = "scan_heart";
    //解锁屏幕
    public final String UNLOCK_SCREEN = "unlock_screen";
    //home键监听　
    public final String HOME = "home";
    //app_add_full
    public final String APP_ADD_FULL = "app_add_full";

    //电池电量
    public int mBatteryPower = 50;

    public boolean isCharged = false;

    public int temp = 30;

    public Context mContext;

    @Override
    public void onReceive(Context context, Intent intent) {


        // Overwritten on every broadcast, so it holds the context of the latest one.
        mContext = context;
        Log.e("dong", "收到广播 =" + intent.getStringExtra("action"));
        String action = intent.getStringExtra("action");
        // Returning on a null action also keeps the String switch from throwing
        // NullPointerException.
        if (TextUtils.isEmpty(action)) return;
        switch (action) {
            case SCAN_HEART:
                break;
            case UNLOCK_SCREEN:
            // UNLOCK_SCREEN falls through to here, so both actions share one handling path.
            case HOME:
                Log.w("keeplive", "==> 锁屏打开页面||home按键触发");

                if (context == null) return;
                startActivity(context);

                break;
            case APP_ADD_FULL:
                Log.w("keeplive", "==> APP_ADD_FULL");
                if (context == null) return;
                // Receives the application context rather than the receiver's own context.
                startFullActivty(context.getApplicationContext());

                break;

            default:
                break;

        }

    }


    private void startFullActivty(Context context) {

    }

    public void startActivity(final Context context) {

    }
}
