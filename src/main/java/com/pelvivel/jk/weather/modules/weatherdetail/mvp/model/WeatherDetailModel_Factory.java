/*
 * Builds WeatherDetailModel objects for Dagger. get() passes the repository manager to the
 * constructor, then sets the Gson and Application fields through the static setters of
 * WeatherDetailModel_MembersInjector. create() and the constructor only store the three providers,
 * which are read on each get().
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.model;

import android.app.Application;

import com.agile.frame.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherDetailModel_Factory implements Factory<WeatherDetailModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<Application> mApplicationProvider;

  public WeatherDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WeatherDetailModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WeatherDetailModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new WeatherDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model with only the repository manager; this method does not set mGson or
   * mApplication.
   */
  public static WeatherDetailModel newWeatherDetailModel(IRepositoryManager repositoryManager) {
    return new WeatherDetailModel(repositoryManager);
  }

  public static WeatherDetailModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // Field injection happens after the constructor returns, so the constructor cannot see the
    // Gson or Application set on this path. Each call builds a new model.
    WeatherDetailModel instance = new WeatherDetailModel(repositoryManagerProvider.get());
    WeatherDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WeatherDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
