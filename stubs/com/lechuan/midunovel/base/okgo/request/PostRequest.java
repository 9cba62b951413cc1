/*
 * Stand-in for the TuiA (Fox) SDK's bundled OkGo PostRequest (com.lechuan.midunovel.base.okgo.request):
 * sends nothing; execute ends, on the main thread, in the callback's onError and then onFinish.
 */
package com.lechuan.midunovel.base.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lechuan.midunovel.base.okgo.callback.Callback;
import com.lechuan.midunovel.base.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class PostRequest<T> {
    public final String url;
    public final Map<String, String> params = new HashMap<>();

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest<T> params(Map<String, String> params) {
        this.params.putAll(params);
        return this;
    }

    public void execute(final Callback<T> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            callback.onError(new Response<T>());
            callback.onFinish();
        });
    }
}
