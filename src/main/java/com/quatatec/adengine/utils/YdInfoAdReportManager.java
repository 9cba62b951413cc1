/*
 * An eager singleton that shares one OkHttpClient. startReportList fires startReport for each URL,
 * and each is an asynchronous GET whose outcome is only logged on failure. Responses are closed
 * without being read, and there is no retry.
 */
package com.quatatec.adengine.utils;


import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import unnamed.LogUtils;

/**
 * Calls the monitor URLs a Yidian ad gives (exposure, click, download), each once.
 */
public class YdInfoAdReportManager {
    private static final YdInfoAdReportManager INSTANCE = new YdInfoAdReportManager();
    private final OkHttpClient client = new OkHttpClient();

    public static YdInfoAdReportManager getInstance() {
        return INSTANCE;
    }

    /** A random nonce of letters and digits for the news requests' signature. */
    public String getRandomNonce(int length) {
        return unnamed.ParamUtils.getInstance().generateNonce(length);
    }

    public void startReportList(List<String> urls) {
        // A null list is ignored, and null entries are skipped by startReport.
        if (urls == null) {
            return;
        }
        for (String url : urls) {
            startReport(url);
        }
    }

    public void startReport(String url) {
        // Only strings starting with "http" are requested, which admits https too; anything else
        // is dropped without a log.
        if (url == null || !url.startsWith("http")) {
            return;
        }
        // enqueue returns at once, and OkHttp calls the callbacks on its own threads, not the
        // caller's.
        client.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, java.io.IOException e) {
                LogUtils.d("YdInfoAdReportManager", "report failed: " + url);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Closing the response releases its connection even though the body is never read.
                response.close();
            }
        });
    }
}
