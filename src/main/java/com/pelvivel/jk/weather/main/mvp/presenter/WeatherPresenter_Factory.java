/*
 * Builds WeatherPresenter instances from six providers. The model and view providers supply the
 * constructor arguments. The error handler, application, image loader and app manager are then
 * written into fields through the static setters of WeatherPresenter_MembersInjector. create wraps
 * the providers in a factory whose get delegates to provideInstance, so each get call asks every
 * provider once and returns a new presenter. newWeatherPresenter only calls the constructor and
 * does not assign those four fields.
 */
package com.pelvivel.jk.weather.main.mvp.presenter;

import android.app.Application;

import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;
import com.pelvivel.jk.weather.main.mvp.contract.WeatherContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeatherPresenter_Factory implements Factory<WeatherPresenter> {
  /**
   * The factory holds the providers rather than their values, so each get call fetches values from
   * them again; all six are set once in the constructor.
   */
  public final Provider<WeatherContract.Model> modelProvider;

  public final Provider<WeatherContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  public final Provider<ImageLoader> mImageLoaderProvider;

  public final Provider<AppManager> mAppManagerProvider;

  public WeatherPresenter_Factory(
      Provider<WeatherContract.Model> modelProvider,
      Provider<WeatherContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public WeatherPresenter get() {
    // Delegates to the static builder, so construction and field assignment follow one path for
    // the factory and for direct static callers.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static WeatherPresenter_Factory create(
      Provider<WeatherContract.Model> modelProvider,
      Provider<WeatherContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WeatherPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static WeatherPresenter newWeatherPresenter(
      WeatherContract.Model model, WeatherContract.View rootView) {
    return new WeatherPresenter(model, rootView);
  }

  public static WeatherPresenter provideInstance(
      Provider<WeatherContract.Model> modelProvider,
      Provider<WeatherContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor takes the model and view first. The field setters can only run once the
    // object exists, and they run in the order error handler, application, image loader, app
    // manager.
    WeatherPresenter instance =
        new WeatherPresenter(modelProvider.get(), rootViewProvider.get());
    WeatherPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WeatherPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WeatherPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WeatherPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }
}
