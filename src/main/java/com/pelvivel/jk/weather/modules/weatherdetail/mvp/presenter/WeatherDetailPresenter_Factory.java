/*
 * Builds WeatherDetailPresenter objects for Dagger. The model and the view go into the
 * constructor, and then four framework objects (error handler, application, image loader, app
 * manager) are set as fields through the static setters of WeatherDetailPresenter_MembersInjector.
 * The six providers are stored once when the factory is created and are asked again on every
 * get(), so each call returns a new presenter built from whatever the providers return at that
 * moment.
 */
package com.pelvivel.jk.weather.modules.weatherdetail.mvp.presenter;

import android.app.Application;

import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;
import com.pelvivel.jk.weather.modules.weatherdetail.mvp.contract.WeatherDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeatherDetailPresenter_Factory implements Factory<WeatherDetailPresenter> {
  /**
   * Provider for the model that goes into the constructor; the other five fields below follow the
   * same pattern for the remaining dependencies.
   */
  public final Provider<WeatherDetailContract.Model> modelProvider;

  public final Provider<WeatherDetailContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  public final Provider<ImageLoader> mImageLoaderProvider;

  public final Provider<AppManager> mAppManagerProvider;

  public WeatherDetailPresenter_Factory(
      Provider<WeatherDetailContract.Model> modelProvider,
      Provider<WeatherDetailContract.View> rootViewProvider,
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

  /**
   * Passes the stored providers to provideInstance and keeps nothing, so two calls give two
   * separate presenters.
   */
  @Override
  public WeatherDetailPresenter get() {
    return provideInstance(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Only wraps the six providers; it resolves no dependency, so a provider that fails does so
   * later, inside get().
   */
  public static WeatherDetailPresenter_Factory create(
      Provider<WeatherDetailContract.Model> modelProvider,
      Provider<WeatherDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new WeatherDetailPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds a presenter from an already resolved model and view only; the four injected fields stay
   * unset until a caller fills them through the members injector.
   */
  public static WeatherDetailPresenter newWeatherDetailPresenter(WeatherDetailContract.Model model, WeatherDetailContract.View rootView) {
    return new WeatherDetailPresenter(model, rootView);
  }

  /**
   * Works the same whether it is called from get() or directly, which lets other code build an
   * instance without keeping a factory.
   */
  public static WeatherDetailPresenter provideInstance(
      Provider<WeatherDetailContract.Model> modelProvider,
      Provider<WeatherDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor's two arguments are resolved first, and field injection then runs on the
    // finished object in a fixed order: error handler, application, image loader, app manager. A
    // provider that throws stops the build before any presenter is returned.
    WeatherDetailPresenter instance =    new WeatherDetailPresenter(modelProvider.get(), rootViewProvider.get());
    WeatherDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    WeatherDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    WeatherDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    WeatherDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }
}
