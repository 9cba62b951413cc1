/*
 * Builds AlertWarnDetailModel instances for Dagger in two steps: the repository manager goes in
 * through the constructor, then Gson and the Application are written to fields through
 * AlertWarnDetailModel_MembersInjector. The get method and the static provideInstance share this
 * construct-then-inject order, so a model from get has all three dependencies set.
 */
package com.pelvivel.jk.weather.modules.alertDetail.mvp.model;

import android.app.Application;

import com.agile.frame.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlertWarnDetailModel_Factory implements Factory<AlertWarnDetailModel> {
  public final Provider<IRepositoryManager> repositoryManagerProvider;

  public final Provider<Gson> mGsonProvider;

  public final Provider<Application> mApplicationProvider;

  public AlertWarnDetailModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AlertWarnDetailModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AlertWarnDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AlertWarnDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so mGson and mApplication stay unset until a caller injects them.
   */
  public static AlertWarnDetailModel newAlertWarnDetailModel(
      IRepositoryManager repositoryManager) {
    return new AlertWarnDetailModel(repositoryManager);
  }

  public static AlertWarnDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    AlertWarnDetailModel instance = new AlertWarnDetailModel(repositoryManagerProvider.get());
    AlertWarnDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AlertWarnDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
