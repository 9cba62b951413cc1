/*
 * Builds AlertWarnDetailPresenter instances in two steps: the model and view are passed to the
 * constructor, then the error handler, Application, image loader and app manager are written to
 * fields through AlertWarnDetailPresenter_MembersInjector. The six providers are kept in final
 * fields and read on each get, so every call yields a new presenter wired to whatever those
 * providers return at that moment. newAlertWarnDetailPresenter builds a presenter without the four
 * injected fields and leaves them for the caller to set.
 */
package com.pelvivel.jk.weather.modules.alertDetail.mvp.presenter;

import android.app.Application;

import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;
import com.pelvivel.jk.weather.modules.alertDetail.mvp.contract.AlertWarnDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AlertWarnDetailPresenter_Factory implements Factory<AlertWarnDetailPresenter> {
  public final Provider<AlertWarnDetailContract.Model> modelProvider;

  public final Provider<AlertWarnDetailContract.View> rootViewProvider;

  public final Provider<RxErrorHandler> mErrorHandlerProvider;

  public final Provider<Application> mApplicationProvider;

  public final Provider<ImageLoader> mImageLoaderProvider;

  public final Provider<AppManager> mAppManagerProvider;

  public AlertWarnDetailPresenter_Factory(Provider<AlertWarnDetailContract.Model> modelProvider,
      Provider<AlertWarnDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public AlertWarnDetailPresenter get() {
    // Delegates to the static provideInstance so that the instance path and the static path build
    // presenters the same way.
    return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Only wraps the providers; none of them is read until get is called.
   */
  public static AlertWarnDetailPresenter_Factory create(
      Provider<AlertWarnDetailContract.Model> modelProvider,
      Provider<AlertWarnDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new AlertWarnDetailPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs only the constructor, so mErrorHandler, mApplication, mImageLoader and mAppManager are
   * left unset.
   */
  public static AlertWarnDetailPresenter newAlertWarnDetailPresenter(AlertWarnDetailContract.Model model,
      AlertWarnDetailContract.View rootView) {
    return new AlertWarnDetailPresenter(model, rootView);
  }

  public static AlertWarnDetailPresenter provideInstance(
      Provider<AlertWarnDetailContract.Model> modelProvider,
      Provider<AlertWarnDetailContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    // The constructor arguments are resolved first and the four field injections run afterwards.
    // The constructor therefore cannot rely on those fields being set.
    AlertWarnDetailPresenter instance = new AlertWarnDetailPresenter(modelProvider.get(), rootViewProvider.get());
    AlertWarnDetailPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    AlertWarnDetailPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    AlertWarnDetailPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    AlertWarnDetailPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }
}
