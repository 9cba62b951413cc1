/*
 * Stand-in for MVPArms' repository manager (com.jess.arms.integration): makes each Retrofit
 * service once, on a Retrofit whose base URL is GlobalConfigModule.baseUrl(); when that setting
 * changes, the Retrofit and its services are made again.
 */
package com.jess.arms.integration;

import com.jess.arms.di.module.GlobalConfigModule;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import retrofit2.Retrofit;

public class RepositoryManager implements com.agile.frame.integration.IRepositoryManager {
    private final Provider<Retrofit.Builder> mRetrofitBuilder;
    private final GlobalConfigModule mConfig;
    private final Map<Class<?>, Object> mServices = new HashMap<>();
    private Retrofit mRetrofit;

    public RepositoryManager(Provider<Retrofit.Builder> retrofitBuilder, GlobalConfigModule config) {
        this.mRetrofitBuilder = retrofitBuilder;
        this.mConfig = config;
    }

    @Override
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        HttpUrl baseUrl = mConfig.baseUrl();
        // Builds a new Retrofit and drops every cached service whenever the base URL changes,
        // unlike MVPArms's RepositoryManager, which keeps one Retrofit built with a fixed base
        // URL.
        if (mRetrofit == null || !mRetrofit.baseUrl().equals(baseUrl)) {
            mRetrofit = mRetrofitBuilder.get().baseUrl(baseUrl).build();
            mServices.clear();
        }
        Object instance = mServices.get(service);
        if (instance == null) {
            instance = mRetrofit.create(service);
            mServices.put(service, instance);
        }
        return service.cast(instance);
    }
}
