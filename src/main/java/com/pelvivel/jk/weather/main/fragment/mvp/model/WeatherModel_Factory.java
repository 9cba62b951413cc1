/*
 * Dagger factory that builds a fresh WeatherModel on every get(). The repository manager goes into
 * the constructor, and then Gson and Application are set as fields through
 * WeatherModel_MembersInjector. The three providers are stored at construction and are read only
 * when an instance is requested.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.model;

import android.app.Application;

import com.agile.frame.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherModel_Factory implements Factory<WeatherModel> {
    public final Provider<IRepositoryManager> repositoryManagerProvider;
    public final Provider<Gson> mGsonProvider;
    public final Provider<Application> mApplicationProvider;

    public WeatherModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
                                Provider<Gson> mGsonProvider,
                                Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static WeatherModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
                                              Provider<Gson> mGsonProvider,
                                              Provider<Application> mApplicationProvider) {
        return new WeatherModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * Constructor-only path: mGson and mApplication are not set here, so the caller must inject
     * them separately before the model uses them.
     */
    public static WeatherModel newWeatherModel(IRepositoryManager repositoryManager) {
        return new WeatherModel(repositoryManager);
    }

    public static WeatherModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
                                               Provider<Gson> mGsonProvider,
                                               Provider<Application> mApplicationProvider) {
        // Fields are injected only after the constructor returns, so WeatherModel's constructor
        // cannot rely on mGson or mApplication.
        WeatherModel instance = new WeatherModel(repositoryManagerProvider.get());
        WeatherModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        WeatherModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    @Override
    public WeatherModel get() {
        // Each call resolves all three providers again and returns a new WeatherModel.
        return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }
}
