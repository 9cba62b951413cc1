/*
 * Sends a content request for a given id through one shared Retrofit AdService and hands the reply
 * to a ContentCallback asynchronously.
 */
package com.pelvivel.jk.weather.ad;

import com.agile.frame.utils.LogUtils;
import com.pelvivel.jk.weather.base.http.ApiCreator;

import retrofit2.Call;
import retrofit2.Callback;

public class AdRequestHelper {

    public static final String TAG = "AdRequestHelper";

    /**
     * Built once when the class loads and reused by every request.
     */
    public static final AdService request = ApiCreator.createApi(AdService.class);

    public static void requestContent(String contentId) {
        Call call = request.getContent(contentId);
        Callback callback = new ContentCallback(contentId);
        startRequest(call, callback);
    }

    public static void startRequest(Call call, Callback callback) {
        // A null call or callback is logged and dropped rather than enqueued, so nothing is sent
        // and no callback runs.
        if (call == null || callback == null) {
            LogUtils.e(TAG, "---call or callback is null----");
            return;
        }
        call.enqueue(callback);
    }
}
