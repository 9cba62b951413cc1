/*
 * Creates RealTimeWeatherPresenter objects for Dagger from six providers. The model and view go to
 * the constructor; the error handler, application, image loader and app manager are then set
 * through RealTimeWeatherPresenter_MembersInjector. get() delegates to provideInstance, so every
 * call builds a new presenter and reads each provider once.
 */
package com.pelvivel.jk.weather.modules.realTime.mvp.presenter;

import android.app.Application;

import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;
import com.pelvivel.jk.weather.modules.realTime.mvp.contract.RealTimeWeatherContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RealTimeWeatherPresenter_Factory implements Factory<RealTimeWeatherPresenter> {
  /**
   * Yields whatever is bound to the contract's Model type, which RealTimeWeatherModule maps to
   * RealTimeWeatherModel.
   */
  public final Provider<RealTimeWeatherContract.Model> modelProvider;

  public final Provider<RealTimeWeatherContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  public final Provider<ImageLoader> mImageLoaderProvider;

  public final Provider<AppManager> mAppManagerProvider;

  public RealTimeWeatherPresenter_Factory(
      Provider<RealTimeWeatherContract.Model> modelProvider,
      Provider<RealTimeWeatherContract.View> rootViewProvider,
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
   * Takes the providers in the same order as the constructor and only forwards them.
   */
  public static RealTimeWeatherPresenter_Factory create(
      Provider<RealTimeWeatherContract.Model> modelProvider,
      Provider<RealTimeWeatherContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RealTimeWeatherPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds the presenter with the constructor alone, so all four injected fields stay null. The
   * error handler in particular is later passed on by getRealTimeWeather, so callers of this
   * method must inject it themselves.
   */
  public static RealTimeWeatherPresenter newRealTimeWeatherPresenter(
      RealTimeWeatherContract.Model model, RealTimeWeatherContract.View rootView) {
    return new RealTimeWeatherPresenter(model, rootView);
  }

  public static RealTimeWeatherPresenter provideInstance(
      Provider<RealTimeWeatherContract.Model> modelProvider,
      Provider<RealTimeWeatherContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The presenter must exist before its fields can be set. The constructor arguments are
    // resolved first, then the four fields in a fixed order.
    RealTimeWeatherPresenter instance =
        new RealTimeWeatherPresenter(modelProvider.get(), rootViewProvider.get());
    RealTimeWeatherPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    RealTimeWeatherPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    RealTimeWeatherPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    RealTimeWeatherPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  @Override
  public RealTimeWeatherPresenter get() {
    // There is no caching at this level, so each call yields a distinct presenter with freshly
    // fetched dependencies.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }
}
