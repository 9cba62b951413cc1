/*
 * Stand-in for the maker's GroMore wrapper SDK's MAdSDK (com.quatatec.mad.msdk): every load ends,
 * on the main thread, in the callback's onAdLoadError with the SDK's no-fill code.
 */
package com.quatatec.mad.msdk;

import android.os.Handler;
import android.os.Looper;

import com.bytedance.msdk.api.TTSettingConfigCallback;

public class MAdSDK {
    public static final String NO_AD = "20005";

    public static void loadAd(MAdInfoModel model, final MadCallBack callBack) {
        new Handler(Looper.getMainLooper()).post(() -> callBack.onAdLoadError(NO_AD, "no ad"));
    }

    public static void unregisterConfigCallback(TTSettingConfigCallback callback) {
    }
}
