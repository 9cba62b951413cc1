/*
 * Sets the four injected fields of an existing RealTimeWeatherPresenter. injectMembers reads each
 * provider once per call and assigns the error handler, application, image loader and app manager
 * in that order. The static inject methods each do a single assignment and are what
 * RealTimeWeatherPresenter_Factory calls after construction. Direct assignment works because the
 * presenter declares these fields public.
 */
package com.pelvivel.jk.weather.modules.realTime.mvp.presenter;

import android.app.Application;

import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RealTimeWeatherPresenter_MembersInjector
    implements MembersInjector<RealTimeWeatherPresenter> {
  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  public final Provider<ImageLoader> mImageLoaderProvider;

  public final Provider<AppManager> mAppManagerProvider;

  public RealTimeWeatherPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<RealTimeWeatherPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new RealTimeWeatherPresenter_MembersInjector(
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(RealTimeWeatherPresenter instance) {
    // Each call asks every provider again rather than reusing values from an earlier call.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      RealTimeWeatherPresenter instance, RxErrorHandler mErrorHandler) {
    // Overwrites the field on each call; getRealTimeWeather later passes this value to
    // RealTimeWeatherObserver.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(RealTimeWeatherPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      RealTimeWeatherPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(RealTimeWeatherPresenter instance, AppManager mAppManager) {
    // Like the other setters, this is a plain field write with no check, so a null provider value
    // is stored as null.
    instance.mAppManager = mAppManager;
  }
}
