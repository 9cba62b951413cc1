/*
 * Builds a Retrofit instance for the news service and hands out YiDianService proxies from it. The
 * constructor gives OkHttp 15-second connect, read and write timeouts and uses UrlUtils' base URL
 * with Gson conversion and RxJava2 call adapters. The static helpers build default trust managers
 * and an SSL socket factory; the constructor does not use them.
 */
package com.pelvivel.jk.weather.utils;

import android.content.Context;

import com.pelvivel.jk.weather.modules.news.services.YiDianService;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;
import unnamed.UrlUtils;

public class ApiModule {

    public Retrofit mRetrofitYd;

    public ApiModule(Context context) {
        OkHttpClient okHttpClient = null;
        try {
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(15L, TimeUnit.SECONDS)
                    .readTimeout(15L, TimeUnit.SECONDS)
                    .writeTimeout(15L, TimeUnit.SECONDS)
                    .build();
        } catch (Exception e) {
            e.printStackTrace();
        }

        Retrofit.Builder builderYd = new Retrofit.Builder();
        // Retrofit requires a base URL that ends in "/", so one is appended.
        builderYd.baseUrl(UrlUtils.getBaseUrl() + "/");
        builderYd.client(okHttpClient);
        builderYd.addConverterFactory(GsonConverterFactory.create());
        // Lets service methods return RxJava2 types.
        builderYd.addCallAdapterFactory(RxJava2CallAdapterFactory.create());

        mRetrofitYd = builderYd.build();
    }

    public static TrustManager[] getTrustManager() {
        try {
            // Initializing with a null KeyStore uses the platform's default trust store.
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            return trustManagerFactory.getTrustManagers();
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
    }

    public static javax.net.ssl.SSLSocketFactory ignoreSSLSocketFactory(Context context) {
        try {
            // Any failure in creating or initializing the context is rethrown as a
            // RuntimeException.
            SSLContext sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, getTrustManager(), new SecureRandom());
            return sslContext.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


    /**
     * 一点资讯
     */
    public YiDianService provideYiDianService() {
        // Creates a new service proxy on each call from the shared Retrofit.
        return mRetrofitYd.create(YiDianService.class);
    }

}
