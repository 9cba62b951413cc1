/*
 * Sets the Gson and Application fields of an existing WeatherDetailModel. injectMembers fetches
 * one value from each of its two providers and passes it to the static setters.
 * WeatherDetailModel_Factory calls the same setters right after constructing a model.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WeatherDetailModel_MembersInjector implements MembersInjector<WeatherDetailModel> {
  public final Provider<Gson> mGsonProvider;

  public final Provider<Application> mApplicationProvider;

  public WeatherDetailModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<WeatherDetailModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WeatherDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);

  }

  @Override
  public void injectMembers(WeatherDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct writes with no check: a null value from a provider is stored as is.
   */
  public static void injectMGson(WeatherDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(WeatherDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
