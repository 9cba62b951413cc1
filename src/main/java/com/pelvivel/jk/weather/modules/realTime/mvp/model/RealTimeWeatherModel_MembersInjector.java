/*
 * Fills the two injected fields of an already built RealTimeWeatherModel from providers.
 * injectMembers fetches one value from each provider per call. The static inject methods let the
 * factory set a field directly, which works because the target fields are public.
 */
package com.pelvivel.jk.weather.modules.realTime.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealTimeWeatherModel_MembersInjector implements MembersInjector<RealTimeWeatherModel> {
  public final Provider<Gson> mGsonProvider;

  public final Provider<Application> mApplicationProvider;

  public RealTimeWeatherModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<RealTimeWeatherModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new RealTimeWeatherModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(RealTimeWeatherModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain assignment that overwrites any existing value, so calling it again replaces the Gson
   * the model holds.
   */
  public static void injectMGson(RealTimeWeatherModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(RealTimeWeatherModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
