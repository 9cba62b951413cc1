/*
 * Stand-in for the GDT / Youlianghui ad SDK's NativeUnifiedAD (com.qq.e.ads.nativ), which is not
 * served by a registry: every load ends, on the main thread, in the listener's onNoAD with the
 * SDK's no-fill code.
 */
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

public class NativeUnifiedAD {
    public static final int NO_AD = 5004;
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String appId, String posId, NativeADUnifiedListener listener) {
        this.listener = listener;
    }

    public void setMaxVideoDuration(int seconds) {
    }

    public void loadData(int count) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(NO_AD, "no ad")));
    }
}
