/*
 * Builds WeatherdetailsPresenter objects for Dagger from six stored providers. The constructor and
 * create() only keep the providers; no value is fetched until get() runs. Each get() asks every
 * provider for a value and passes the model and view to the presenter's constructor. It then sets
 * the error handler, application, image loader and app manager through the static setters of
 * WeatherdetailsPresenter_MembersInjector, so this path and the members injector write those
 * fields the same way.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.presenter;

import android.app.Application;

import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.fragment.mvp.contract.WeatherdetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeatherdetailsPresenter_Factory implements Factory<WeatherdetailsPresenter> {
  public final Provider<WeatherdetailsContract.Model> modelProvider;

  public final Provider<WeatherdetailsContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  public final Provider<ImageLoader> mImageLoaderProvider;

  public final Provider<AppManager> mAppManagerProvider;

  public WeatherdetailsPresenter_Factory(
      Provider<WeatherdetailsContract.Model> modelProvider,
      Provider<WeatherdetailsContract.View> rootViewProvider,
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
  public WeatherdetailsPresenter get() {
    // Delegates to provideInstance, which calls new on every run, so each get() returns a distinct
    // presenter even when the providers hand back shared dependencies.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static WeatherdetailsPresenter_Factory create(
      Provider<WeatherdetailsContract.Model> modelProvider,
      Provider<WeatherdetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WeatherdetailsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from ready values without setting mErrorHandler, mApplication, mImageLoader
   * or mAppManager. A caller that needs them must apply injectMembers or the static injectors
   * afterwards.
   */
  public static WeatherdetailsPresenter newWeatherdetailsPresenter(WeatherdetailsContract.Model model, WeatherdetailsContract.View rootView) {
    return new WeatherdetailsPresenter(model, rootView);
  }

  public static WeatherdetailsPresenter provideInstance(
      Provider<WeatherdetailsContract.Model> modelProvider,
      Provider<WeatherdetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Constructor arguments are resolved first. This method writes the four framework fields only
    // after the constructor returns, so constructor code cannot use values injected here.
    WeatherdetailsPresenter instance = new WeatherdetailsPresenter(modelProvider.get(), rootViewProvider.get());
    // The four setters run in a fixed order, each calling its provider's get() once. If a provider
    // throws, the partly injected instance is never returned.
    WeatherdetailsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WeatherdetailsPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WeatherdetailsPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WeatherdetailsPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }
}
