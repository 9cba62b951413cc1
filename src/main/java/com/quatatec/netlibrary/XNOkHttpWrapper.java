/*
 * getRetrofit reads the base URL on every call and compares it with the cached instance's. A
 * caller that kept a Retrofit or a service across an address change still holds the old address.
 */
package com.quatatec.netlibrary;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import unnamed.UrlUtils;

/**
 * The app's network library: one Retrofit (Gson answers, RxJava2 calls) on the servers' address,
 * UrlUtils.getBaseUrl(). It is made again when that address changes.
 */
public class XNOkHttpWrapper {
    private static final XNOkHttpWrapper INSTANCE = new XNOkHttpWrapper();
    private Retrofit mRetrofit;

    public static XNOkHttpWrapper getInstance() {
        return INSTANCE;
    }

    public synchronized Retrofit getRetrofit() {
        // The trailing slash is appended because Retrofit requires base URLs to end with one; the
        // cached URL is compared in the same form.
        String baseUrl = UrlUtils.getBaseUrl() + "/";
        if (mRetrofit == null || !mRetrofit.baseUrl().toString().equals(baseUrl)) {
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return mRetrofit;
    }
}
