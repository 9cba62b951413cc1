/*
 * Dagger factory for LifeIndexActivityPresenter. It holds six providers, and on each get() it
 * draws the model and view for the constructor and then the four injected fields. Every call
 * therefore builds a new presenter from fresh draws.
 */
package com.pelvivel.jk.weather.modules.lifeindex.mvp.presenter;

import android.app.Application;

import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;
import com.pelvivel.jk.weather.modules.lifeindex.mvp.contract.LifeIndexActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() builds a new presenter. Model and view go to the constructor, then the four fields
 * are set.
 */
public final class LifeIndexActivityPresenter_Factory implements Factory<LifeIndexActivityPresenter> {
  /**
   * The model and view providers feed the constructor; the other four feed field injection.
   */
  public final Provider<LifeIndexActivityContract.Model> modelProvider;

  public final Provider<LifeIndexActivityContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  public final Provider<ImageLoader> mImageLoaderProvider;

  public final Provider<AppManager> mAppManagerProvider;

  public LifeIndexActivityPresenter_Factory(
      Provider<LifeIndexActivityContract.Model> modelProvider,
      Provider<LifeIndexActivityContract.View> rootViewProvider,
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
   * Creates the factory without calling any provider.
   */
  public static LifeIndexActivityPresenter_Factory create(
      Provider<LifeIndexActivityContract.Model> modelProvider,
      Provider<LifeIndexActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LifeIndexActivityPresenter_Factory(modelProvider, rootViewProvider,
        mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public LifeIndexActivityPresenter get() {
    // The constructor runs first, so BasePresenter receives the model and view. The four fields
    // below stay null until the next lines run, so the constructor must not touch them.
    LifeIndexActivityPresenter instance =
        new LifeIndexActivityPresenter(modelProvider.get(), rootViewProvider.get());
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    return instance;
  }
}
