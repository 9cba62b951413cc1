/*
 * Dagger factory for WeatherPresenter that combines constructor and field injection. The model and
 * root view come from the first two providers and go into the constructor. The error handler,
 * Application, image loader and app manager are then assigned through
 * WeatherPresenter_MembersInjector. Every get() builds a new presenter.
 */
package com.pelvivel.jk.weather.main.fragment.mvp.presenter;

import android.app.Application;

import com.agile.frame.http.imageloader.ImageLoader;
import com.agile.frame.integration.AppManager;
import unnamed.WeatherContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WeatherPresenter_Factory implements Factory<WeatherPresenter> {
    /**
     * Supplies the presenter's Model, which WeatherModule binds to WeatherModel.
     */
    public final Provider<WeatherContract.Model> modelProvider;
    /**
     * Supplies the root View that is passed to the constructor alongside the model.
     */
    public final Provider<WeatherContract.View> rootViewProvider;
    public final Provider<RxErrorHandler> mErrorHandlerProvider;
    public final Provider<Application> mApplicationProvider;
    public final Provider<ImageLoader> mImageLoaderProvider;
    public final Provider<AppManager> mAppManagerProvider;

    public WeatherPresenter_Factory(Provider<WeatherContract.Model> modelProvider,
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

    public static WeatherPresenter_Factory create(Provider<WeatherContract.Model> modelProvider,
                                                  Provider<WeatherContract.View> rootViewProvider,
                                                  Provider<RxErrorHandler> mErrorHandlerProvider,
                                                  Provider<Application> mApplicationProvider,
                                                  Provider<ImageLoader> mImageLoaderProvider,
                                                  Provider<AppManager> mAppManagerProvider) {
        return new WeatherPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Builds a presenter from an already resolved model and view but leaves its four injected
     * fields unset. A caller using this must inject them itself, for example with
     * WeatherPresenter_MembersInjector.injectMembers.
     */
    public static WeatherPresenter newWeatherPresenter(WeatherContract.Model model, WeatherContract.View rootView) {
        return new WeatherPresenter(model, rootView);
    }

    public static WeatherPresenter provideInstance(Provider<WeatherContract.Model> modelProvider,
                                                   Provider<WeatherContract.View> rootViewProvider,
                                                   Provider<RxErrorHandler> mErrorHandlerProvider,
                                                   Provider<Application> mApplicationProvider,
                                                   Provider<ImageLoader> mImageLoaderProvider,
                                                   Provider<AppManager> mAppManagerProvider) {
        // The constructor runs before any field injection, so the presenter's constructor cannot
        // use mErrorHandler, mApplication, mImageLoader or mAppManager. The fields are then set in
        // a fixed order: error handler, Application, image loader, app manager.
        WeatherPresenter instance = new WeatherPresenter(modelProvider.get(), rootViewProvider.get());
        WeatherPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        WeatherPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        WeatherPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        WeatherPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    @Override
    public WeatherPresenter get() {
        // Resolves all six providers on each call. For example, two get() calls give two
        // presenters, each with its own model if the model provider returns a new one each time.
        return provideInstance(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }
}
