/*
 * Sets the Gson and Application fields of an AlertWarnDetailModel after it is constructed. This
 * happens either through injectMembers, which reads the stored providers, or through the static
 * setters that the model factory also calls directly.
 */
package com.pelvivel.jk.weather.modules.alertDetail.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlertWarnDetailModel_MembersInjector implements MembersInjector<AlertWarnDetailModel> {
  public final Provider<Gson> mGsonProvider;

  public final Provider<Application> mApplicationProvider;

  public AlertWarnDetailModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Reads one value from each provider per call.
   */
  @Override
  public void injectMembers(AlertWarnDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static MembersInjector<AlertWarnDetailModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AlertWarnDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Writes straight to the field, so that field must be visible from this package. No null check
   * is made, and a null argument is stored as is.
   */
  public static void injectMGson(AlertWarnDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AlertWarnDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
