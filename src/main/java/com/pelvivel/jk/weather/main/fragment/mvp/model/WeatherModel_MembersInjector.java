/*
 * Sets the Gson and Application fields of an already constructed WeatherModel. injectMembers reads
 * both providers, Gson first, and the static helpers write the fields directly;
 * WeatherModel_Factory reuses those helpers after calling the constructor.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherModel_MembersInjector implements MembersInjector<WeatherModel> {
    public final Provider<Gson> mGsonProvider;
    public final Provider<Application> mApplicationProvider;

    public WeatherModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<WeatherModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new WeatherModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(WeatherModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Plain field assignment with no null check; a second call replaces the earlier value.
     */
    public static void injectMGson(WeatherModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * The same direct assignment for the Application field, used by both injectMembers and the
     * factory.
     */
    public static void injectMApplication(WeatherModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
