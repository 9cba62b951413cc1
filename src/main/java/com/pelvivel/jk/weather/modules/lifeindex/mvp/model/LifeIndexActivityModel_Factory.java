/*
 * Dagger factory for LifeIndexActivityModel that draws each dependency from its provider at get()
 * time. Every call asks the providers again and returns a new model unless a scoping provider
 * wraps this factory.
 */
package com.pelvivel.jk.weather.modules.lifeindex.mvp.model;

import android.app.Application;

import com.agile.frame.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new model: constructor first, then its two fields.
 */
public final class LifeIndexActivityModel_Factory implements Factory<LifeIndexActivityModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<Application> mApplicationProvider;

  public LifeIndexActivityModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Only wraps the three providers; nothing is fetched until get() is called.
   */
  public static LifeIndexActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LifeIndexActivityModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  @Override
  public LifeIndexActivityModel get() {
    // Field injection comes after construction, so the constructor cannot use mGson or
    // mApplication.
    LifeIndexActivityModel instance = new LifeIndexActivityModel(repositoryManagerProvider.get());
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
    return instance;
  }
}
