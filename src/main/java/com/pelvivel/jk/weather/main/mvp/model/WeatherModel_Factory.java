/*
 * Supplies WeatherModel instances for dependency injection. It builds the model with the
 * repository manager, then sets the Gson and Application fields through
 * WeatherModel_MembersInjector. Each get() asks all three providers for a value again, so whether
 * instances are shared depends on those providers.
 */
package com.pelvivel.jk.weather.main.mvp.model;

import android.app.Application;

import com.agile.frame.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WeatherModel_Factory implements Factory<WeatherModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<Application> mApplicationProvider;

  public WeatherModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WeatherModel get() {
    // Delegates to provideInstance with the stored providers, so each call builds a new model.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Static equivalent of the constructor, storing the same three providers.
   */
  public static WeatherModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WeatherModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The constructor runs first, so mGson and mApplication are still null while BaseModel's
   * constructor runs and are set only afterwards.
   */
  public static WeatherModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    WeatherModel instance = new WeatherModel(repositoryManagerProvider.get());
    WeatherModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WeatherModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Builds a model without field injection; mGson and mApplication stay null unless they are
   * injected separately.
   */
  public static WeatherModel newWeatherModel(IRepositoryManager repositoryManager) {
    return new WeatherModel(repositoryManager);
  }
}
