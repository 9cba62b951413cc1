/*
 * Stand-in for the GDT / Youlianghui content SDK's ContentAD (com.qq.e.ads.contentad): every load
 * ends, on the main thread, in the listener's onNoContentAD with the SDK's no-fill code.
 */
package com.qq.e.ads.contentad;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class ContentAD {
    public static final int NO_AD = 5004;
    private final ContentADListener listener;

    public ContentAD(Context context, String appId, String posId, ContentADListener listener) {
        this.listener = listener;
    }

    public void loadAD(int count, int interval, boolean isWifi) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoContentAD(NO_AD));
    }

    public interface ContentADListener {
        void onContentADLoaded(List<ContentAdData> list);

        void onContentADError(ContentAdData data, int errorCode);

        void onContentADStatusChanged(ContentAdData data);

        void onADVideoLoaded(ContentAdData data);

        void onNoContentAD(int errorCode);
    }
}
