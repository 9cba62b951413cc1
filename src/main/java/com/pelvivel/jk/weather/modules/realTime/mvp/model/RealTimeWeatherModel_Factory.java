/*
 * Creates RealTimeWeatherModel objects for Dagger. The repository manager goes to the constructor,
 * and Gson and Application are then written into its public fields through
 * RealTimeWeatherModel_MembersInjector. Each get() call builds a fresh instance and pulls a new
 * value from all three providers.
 */
package com.pelvivel.jk.weather.modules.realTime.mvp.model;

import android.app.Application;

import com.agile.frame.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealTimeWeatherModel_Factory implements Factory<RealTimeWeatherModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<Application> mApplicationProvider;

  public RealTimeWeatherModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static RealTimeWeatherModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RealTimeWeatherModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls only the constructor, so an object made here keeps mGson and mApplication null until
   * something injects them.
   */
  public static RealTimeWeatherModel newRealTimeWeatherModel(IRepositoryManager repositoryManager) {
    return new RealTimeWeatherModel(repositoryManager);
  }

  public static RealTimeWeatherModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction must come first because the field writes need an instance; the two field
    // injections follow in the order Gson, then Application.
    RealTimeWeatherModel instance = new RealTimeWeatherModel(repositoryManagerProvider.get());
    RealTimeWeatherModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RealTimeWeatherModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  @Override
  public RealTimeWeatherModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }
}
